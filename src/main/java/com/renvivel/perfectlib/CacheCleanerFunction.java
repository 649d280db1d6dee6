/*
 * A shared mapping step with no state that casts each input to o and returns
 * CacheCleaner.CacheEntry.access$5200 of it.
 */
package com.renvivel.perfectlib;

final class CacheCleanerFunction implements com.microsoft.clarity.os.a {
    /**
     * A single instance serves every caller because the class stores nothing.
     */
    private static final CacheCleanerFunction INSTANCE = new CacheCleanerFunction();

    private CacheCleanerFunction() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        return CacheCleaner.CacheEntry.access$5200((com.microsoft.clarity.rr.o) obj);
    }
}
