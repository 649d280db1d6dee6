/*
 * Holds a cached SKU, its image source and meta until call runs, then passes all three to
 * ContentLoader.updateSkuInBackground and returns its result. Nothing happens at create, so
 * whoever runs the Callable decides when and on which thread the update starts.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Starts the background update of a cached SKU.
 */
final class SkuUpdateCallable implements Callable {
    private final com.microsoft.clarity.ar.a sku;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a meta;

    private SkuUpdateCallable(com.microsoft.clarity.ar.a sku, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        this.sku = sku;
        this.source = source;
        this.meta = meta;
    }

    static Callable create(com.microsoft.clarity.ar.a sku, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        return new SkuUpdateCallable(sku, source, meta);
    }

    @Override
    public final Object call() throws Exception {
        return ContentLoader.updateSkuInBackground(sku, source, meta);
    }
}
