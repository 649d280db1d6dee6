/*
 * Captures an ImageProcessor, an int and an ApplyEffectIdsInfo, so that
 * ImageProcessor.lambda$null$6 can be called later with all three. Call returns its result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PrIndexedCallable
implements Callable {
    private final ImageProcessor handler;
    /**
     * The int is copied at create. For example, if create is called with a loop index of 2, call
     * still passes 2, even if the loop has moved on to 5 by then.
     */
    private final int index;
    private final ImageProcessor.ApplyEffectIdsInfo item;

    private PrIndexedCallable(ImageProcessor imageProcessor, int n, ImageProcessor.ApplyEffectIdsInfo applyEffectIdsInfo) {
        this.handler = imageProcessor;
        this.index = n;
        this.item = applyEffectIdsInfo;
    }

    public static Callable create(ImageProcessor imageProcessor, int n, ImageProcessor.ApplyEffectIdsInfo applyEffectIdsInfo) {
        return new PrIndexedCallable(imageProcessor, n, applyEffectIdsInfo);
    }

    @Override
    public final Object call() {
        return ImageProcessor.lambda$null$6(this.handler, this.index, this.item);
    }
}
