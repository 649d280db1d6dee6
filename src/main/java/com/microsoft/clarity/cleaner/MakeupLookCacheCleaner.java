/*
 * Removes the stored makeup looks whose content folders no longer exist, through LookFolders.
 */
package com.microsoft.clarity.cleaner;

/**
 * Runs after makeup look content was deleted from the cache.
 */
public final class MakeupLookCacheCleaner {
    private MakeupLookCacheCleaner() {
    }

    public static void clean() {
        LookFolders.removeMissing(com.microsoft.clarity.uq.d.b.MAKEUP);
    }
}
