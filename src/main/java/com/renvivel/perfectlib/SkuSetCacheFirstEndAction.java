/*
 * Hands out one shared, stateless action whose run only calls
 * ContentLoader.logSkuSetCacheFirstEnd. create always returns that same instance, so callers may
 * reuse it.
 */
package com.renvivel.perfectlib;

/**
 * Logs the end of the cache-first SKU set load.
 */
final class SkuSetCacheFirstEndAction implements com.microsoft.clarity.ht.a {
    private static final SkuSetCacheFirstEndAction INSTANCE = new SkuSetCacheFirstEndAction();

    private SkuSetCacheFirstEndAction() {
    }

    static com.microsoft.clarity.ht.a create() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        ContentLoader.logSkuSetCacheFirstEnd();
    }
}
