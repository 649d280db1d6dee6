/*
 * On call, hands the captured ImageProcessor and Map to ImageProcessor.lambda$null$4 and returns
 * the result.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class PrMapCallable
implements Callable {
    private final ImageProcessor handler;
    /**
     * The map is held by reference, not copied. Call therefore sees whatever the map holds when it
     * runs, not what it held when create was called.
     */
    private final Map map;

    private PrMapCallable(ImageProcessor imageProcessor, Map map) {
        this.handler = imageProcessor;
        this.map = map;
    }

    public static Callable create(ImageProcessor imageProcessor, Map map) {
        return new PrMapCallable(imageProcessor, map);
    }

    @Override
    public final Object call() {
        return ImageProcessor.lambda$null$4(this.handler, this.map);
    }
}
