/*
 * Defers ImageProcessor.access$66500 on a captured vs.c value: nothing runs at creation, and
 * call() returns that method's result on the calling thread.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class BitmapCallable implements Callable {
    private final com.microsoft.clarity.vs.c source;

    private BitmapCallable(com.microsoft.clarity.vs.c cVar) {
        this.source = cVar;
    }

    public static Callable create(com.microsoft.clarity.vs.c cVar) {
        return new BitmapCallable(cVar);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return ImageProcessor.access$66500(this.source);
    }
}
