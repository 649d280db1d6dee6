/*
 * Calls SkuHandler.storeSku with the request of type a and the SkuSetLoader captured at creation
 * each time accept runs.
 */
package com.renvivel.perfectlib;

final class SkuCompletionConsumer3 implements com.microsoft.clarity.ht.d {

    private final com.microsoft.clarity.eq.a request;

    private final SkuSetLoader callback;

    private SkuCompletionConsumer3(final com.microsoft.clarity.eq.a request, final SkuSetLoader callback) {
        this.request = request;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final com.microsoft.clarity.eq.a request,
            final SkuSetLoader callback) {
        return new SkuCompletionConsumer3(request, callback);
    }

    @Override
    public final void accept(final Object obj) {
        // The received value is discarded; storeSku sees only the captured pair, so every call on
        // one instance passes the same arguments.
        SkuHandler.storeSku(request, callback);
    }
}
