/*
 * Defers ImageProcessor.access$49200 for one captured ImageProcessor; call() runs it on the
 * invoking thread and returns its result, so nothing happens until the Callable is called.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ImageProcessorCallable implements Callable {
    private final ImageProcessor owner;

    private ImageProcessorCallable(ImageProcessor imageProcessor) {
        this.owner = imageProcessor;
    }

    public static Callable create(ImageProcessor imageProcessor) {
        return new ImageProcessorCallable(imageProcessor);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return ImageProcessor.access$49200(this.owner);
    }
}
