/*
 * Calls SkuHandler.lambda$null$6 with the SkuHandler and request captured at create, every time
 * accept fires.
 */
package com.renvivel.perfectlib;

final class SkuHandlerConsumer
implements com.microsoft.clarity.ht.d {
    private final SkuHandler handler;
    private final com.microsoft.clarity.eq.a request;

    private SkuHandlerConsumer(SkuHandler skuHandler, com.microsoft.clarity.eq.a request) {
        this.handler = skuHandler;
        this.request = request;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler skuHandler, com.microsoft.clarity.eq.a request) {
        return new SkuHandlerConsumer(skuHandler, request);
    }

    @Override
    public final void accept(Object t) {
        // The accepted value is discarded. Any emitted item, of any type, triggers the same call
        // with the same two arguments.
        SkuHandler.lambda$null$6(this.handler, this.request);
    }
}
