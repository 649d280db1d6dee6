/*
 * Binds one callback so that a later error, received by accept, is cast to Throwable and passed
 * with that callback to SkuCacheStrategyHelper.notifyAnalysisError.
 */
package com.renvivel.perfectlib;

final class AnalysisErrorConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.ar.a callback;

    private AnalysisErrorConsumer(com.microsoft.clarity.ar.a callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.ar.a callback) {
        return new AnalysisErrorConsumer(callback);
    }

    @Override
    public final void accept(Object obj) {
        SkuCacheStrategyHelper.notifyAnalysisError(this.callback, (Throwable) obj);
    }
}
