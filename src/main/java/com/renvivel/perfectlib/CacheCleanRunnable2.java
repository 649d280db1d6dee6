/*
 * One shared instance whose run calls CacheCleaner.refreshIdSystemSizes. getInstance always
 * returns that same object.
 */
package com.renvivel.perfectlib;

final class CacheCleanRunnable2 implements Runnable {
    private static final CacheCleanRunnable2 instance = new CacheCleanRunnable2();

    private CacheCleanRunnable2() {
    }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public final void run() {
        CacheCleaner.refreshIdSystemSizes();
    }
}
