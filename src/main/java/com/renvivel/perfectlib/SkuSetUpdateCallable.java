/*
 * Defers ContentLoader.startSkuSetUpdate. create only keeps the recommendations, and the update
 * starts when call runs, which returns whatever that method gives.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Starts the background update of the stored SKU sets.
 */
final class SkuSetUpdateCallable implements Callable {
    /**
     * Kept as given, not copied, so edits the caller makes before call runs are seen by the
     * update.
     */
    private final java.util.Collection recommendations;

    private SkuSetUpdateCallable(java.util.Collection recommendations) {
        this.recommendations = recommendations;
    }

    static Callable create(java.util.Collection recommendations) {
        return new SkuSetUpdateCallable(recommendations);
    }

    @Override
    public final Object call() throws Exception {
        return ContentLoader.startSkuSetUpdate(recommendations);
    }
}
