/*
 * Binds a qs.l lookup and maps each Integer index through SkuHandler.mapSkuIndex with it.
 */
package com.renvivel.perfectlib;

final class SkuIdMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.qs.l lookup;

    private SkuIdMapper(com.microsoft.clarity.qs.l lookup) {
        this.lookup = lookup;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.qs.l lookup) {
        return new SkuIdMapper(lookup);
    }

    @Override
    public final Object apply(Object obj) {
        // A null Integer passes the cast and is forwarded as it is.
        return SkuHandler.mapSkuIndex(this.lookup, (Integer) obj);
    }
}
