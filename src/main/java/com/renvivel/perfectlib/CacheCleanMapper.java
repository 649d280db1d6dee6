/*
 * A single shared, stateless instance casts each input to com.microsoft.clarity.rr.i0 and returns
 * CacheCleaner.CacheEntry.access$7300 applied to it.
 */
package com.renvivel.perfectlib;

final class CacheCleanMapper implements com.microsoft.clarity.os.a {
    private static final CacheCleanMapper instance;

    private CacheCleanMapper() {
    }

    static {
        instance = new CacheCleanMapper();
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-null input of another type throws ClassCastException here, while null passes the
        // cast unchanged.
        return CacheCleaner.CacheEntry.access$7300((com.microsoft.clarity.rr.i0) obj);
    }
}
