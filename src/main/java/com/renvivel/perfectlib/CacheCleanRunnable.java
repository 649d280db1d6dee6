/*
 * Packages a Future, a cleaner of type a and an int size, so that CacheCleaner.checkAndClean can
 * be run later on whatever thread executes this Runnable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Future;

final class CacheCleanRunnable implements Runnable {

    private final Future future;

    private final com.microsoft.clarity.fp.a cleaner;

    private final int size;

    private CacheCleanRunnable(final Future future, final com.microsoft.clarity.fp.a cleaner, final int size) {
        this.future = future;
        this.cleaner = cleaner;
        this.size = size;
    }

    public static Runnable create(final Future future, final com.microsoft.clarity.fp.a cleaner, final int size) {
        return new CacheCleanRunnable(future, cleaner, size);
    }

    @Override
    public final void run() {
        // The Future is stored by reference, so the check works with the Future as it stands when
        // run executes, not as it stood at creation.
        CacheCleaner.checkAndClean(future, cleaner, size);
    }
}
