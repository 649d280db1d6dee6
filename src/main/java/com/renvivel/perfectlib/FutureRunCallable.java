/*
 * Bundles an ImageProcessor, a Runnable and a ListenableFuture so that
 * ImageProcessor.runWithFuture can run later as a Callable.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

final class FutureRunCallable implements Callable {
    private final ListenableFuture future;
    private final Runnable task;
    private final ImageProcessor owner;

    private FutureRunCallable(ImageProcessor owner, Runnable task, ListenableFuture future) {
        this.owner = owner;
        this.task = task;
        this.future = future;
    }

    public static Callable create(ImageProcessor photoMakeupInternal, Runnable runnable, ListenableFuture listenableFuture) {
        return new FutureRunCallable(photoMakeupInternal, runnable, listenableFuture);
    }

    @Override
    public final Object call() {
        // Returns whatever runWithFuture returns; the three references were set once by create and
        // never change, so each call uses the same owner, task and future.
        return ImageProcessor.runWithFuture(this.owner, this.task, this.future);
    }
}
