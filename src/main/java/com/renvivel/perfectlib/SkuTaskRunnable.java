/*
 * Shared Runnable with no state; each run calls the static SkuHandler.runSkuTask.
 */
package com.renvivel.perfectlib;

final class SkuTaskRunnable implements Runnable {
    private static final SkuTaskRunnable INSTANCE = new SkuTaskRunnable();
    private SkuTaskRunnable() {
    }
    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        SkuHandler.runSkuTask();
    }
}
