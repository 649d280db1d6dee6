/*
 * Opens the database for writing and passes it to ar.c.removeMarkDeletedContent, which removes the
 * SKU rows that are marked deleted.
 */
package com.microsoft.clarity.cleaner;

/**
 * Runs after SKU content was deleted from the cache: the SKU rows marked deleted go.
 */
public final class SkuCacheCleaner {
    private SkuCacheCleaner() {
    }

    public static void clean() {
        com.microsoft.clarity.ar.c.removeMarkDeletedContent(com.renvivel.perfectlib.database.YMKDatabase.openWritable());
    }
}
