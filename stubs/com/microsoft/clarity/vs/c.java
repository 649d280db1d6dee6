package com.microsoft.clarity.vs;

import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** Guava ListenableFutureTask, shaded in the try-on SDK; hands on to the real one. */
public final class c<V> extends ForwardingFuture<V> implements RunnableFuture<V> {
    private final ListenableFutureTask<V> task;

    private c(ListenableFutureTask<V> task) {
        super(task);
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }

    /** create(callable) */
    public static <V> c<V> a(Callable<V> callable) {
        return new c<>(ListenableFutureTask.create(callable));
    }
}
