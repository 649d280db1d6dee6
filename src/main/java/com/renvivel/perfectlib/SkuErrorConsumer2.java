/*
 * Shared stateless error sink: accept casts each value to Throwable and passes it to the static
 * SkuHandler.handleError, with no callback attached.
 */
package com.renvivel.perfectlib;

final class SkuErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private static final SkuErrorConsumer2 INSTANCE = new SkuErrorConsumer2();

    private SkuErrorConsumer2() {
    }

    public static com.microsoft.clarity.ht.d create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        SkuHandler.handleError((Throwable) obj);
    }
}
