/*
 * Shared, stateless error consumer that passes each Throwable to
 * NailLookHandler.onClearAllFailure. It holds no callback or context, so one instance serves every
 * use.
 */
package com.renvivel.perfectlib;

final class NailLookErrorConsumer implements com.microsoft.clarity.ht.d {
    private static final NailLookErrorConsumer INSTANCE = new NailLookErrorConsumer();

    private NailLookErrorConsumer() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object object) {
        NailLookHandler.onClearAllFailure((Throwable)object);
    }
}
