/*
 * Defers ImageProcessor.lambda$getTagsAsync$1 on a captured ImageProcessor, and call returns that
 * method's result. Each create makes a new wrapper around the same processor reference.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PrCallable
implements Callable {
    private final ImageProcessor handler;

    private PrCallable(ImageProcessor imageProcessor) {
        this.handler = imageProcessor;
    }

    public static Callable create(ImageProcessor imageProcessor) {
        return new PrCallable(imageProcessor);
    }

    @Override
    public final Object call() {
        return ImageProcessor.lambda$getTagsAsync$1(this.handler);
    }
}
