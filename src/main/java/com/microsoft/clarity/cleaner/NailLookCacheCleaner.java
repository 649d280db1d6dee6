/*
 * Removes the stored nail looks whose content folders no longer exist, through LookFolders.
 */
package com.microsoft.clarity.cleaner;

/**
 * Runs after nail look content was deleted from the cache.
 */
public final class NailLookCacheCleaner {
    private NailLookCacheCleaner() {
    }

    public static void clean() {
        LookFolders.removeMissing(com.microsoft.clarity.uq.d.b.NAIL);
    }
}
