/*
 * Lets a SkuSetLoader run as a java.lang.Runnable; run() hands the loader captured at creation to
 * SkuSetLoader.access$5200.
 */
package com.renvivel.perfectlib;

final class BatchRunnable implements Runnable {
    /**
     * Fixed at construction, so a different loader needs a new instance from create.
     */
    private final SkuSetLoader runner;

    public static Runnable create(SkuSetLoader skuSetLoader) {
        return new BatchRunnable(skuSetLoader);
    }

    private BatchRunnable(SkuSetLoader skuSetLoader) {
        this.runner = skuSetLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SkuSetLoader.access$5200(this.runner);
    }
}
