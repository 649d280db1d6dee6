/*
 * Binds an EffectCompositor, an int, a DownloadCacheStrategy and a listener at creation. For each
 * incoming list it calls EffectCompositor.access$43400 with those four values plus the list, and
 * returns the result. The fields are final, so every application of one instance uses the same
 * bound arguments.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class CacheStrategyMapper2 implements com.microsoft.clarity.ht.e {
    private final EffectCompositor owner;
    private final com.microsoft.clarity.eq.a listener;
    private final int index;
    private final DownloadCacheStrategy strategy;

    private CacheStrategyMapper2(EffectCompositor effectCompositor, int i, DownloadCacheStrategy downloadCacheStrategy,
            com.microsoft.clarity.eq.a listener) {
        this.owner = effectCompositor;
        this.index = i;
        this.strategy = downloadCacheStrategy;
        this.listener = listener;
    }

    public static com.microsoft.clarity.ht.e create(EffectCompositor effectCompositor, int i,
            DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a listener) {
        return new CacheStrategyMapper2(effectCompositor, i, downloadCacheStrategy, listener);
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming list always goes last, after the four captured values, and it must be a
        // List or null or the cast throws.
        return EffectCompositor.access$43400(this.owner, this.index, this.strategy, this.listener, (List) obj);
    }
}
