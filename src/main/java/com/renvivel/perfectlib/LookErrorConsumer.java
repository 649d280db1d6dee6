/*
 * A single shared instance that casts each received value to Throwable and forwards it to
 * LookHandler.onClearAllFailure. It keeps no state and returns nothing.
 */
package com.renvivel.perfectlib;

final class LookErrorConsumer implements com.microsoft.clarity.ht.d {
    private static final LookErrorConsumer instance = new LookErrorConsumer();

    public static com.microsoft.clarity.ht.d getInstance() {
        return instance;
    }

    private LookErrorConsumer() {
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        LookHandler.onClearAllFailure((Throwable) obj);
    }
}
