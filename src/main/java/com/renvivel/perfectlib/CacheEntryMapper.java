/*
 * Stateless singleton function that casts its input and converts it with
 * CacheCleaner.CacheEntry.toCacheEntry; one INSTANCE can be shared because it holds no fields.
 */
package com.renvivel.perfectlib;

final class CacheEntryMapper implements com.microsoft.clarity.os.a {
    private static final CacheEntryMapper INSTANCE = new CacheEntryMapper();
    private CacheEntryMapper() {
    }
    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return CacheCleaner.CacheEntry.toCacheEntry((com.microsoft.clarity.dr.a) obj);
    }
}
