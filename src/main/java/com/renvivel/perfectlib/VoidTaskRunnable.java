/*
 * Stateless shared action whose run calls ContentLoader.logSkuSetUpdateDone; the single INSTANCE
 * is reused wherever this step is needed.
 */
package com.renvivel.perfectlib;

final class VoidTaskRunnable implements com.microsoft.clarity.ht.a {
    private static final VoidTaskRunnable INSTANCE = new VoidTaskRunnable();
    private VoidTaskRunnable() {
    }
    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        ContentLoader.logSkuSetUpdateDone();
    }
}
