/*
 * Captures a com.microsoft.clarity.vs.c at construction and returns ImageProcessor.access$68600
 * applied to it each time call() runs. Nothing happens before call().
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class DataLoadCallable implements Callable {
    private final com.microsoft.clarity.vs.c source;

    private DataLoadCallable(com.microsoft.clarity.vs.c source) {
        this.source = source;
    }

    public static Callable create(com.microsoft.clarity.vs.c source) {
        return new DataLoadCallable(source);
    }

    @Override
    public final Object call() {
        return ImageProcessor.access$68600(this.source);
    }
}
