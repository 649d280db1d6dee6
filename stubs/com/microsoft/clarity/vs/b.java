package com.microsoft.clarity.vs;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** Guava Futures, shaded in the try-on SDK. */
public final class b {
    private b() {
    }

    /** immediateFailedFuture(throwable) */
    public static <V> ListenableFuture<V> g(Throwable throwable) {
        return new ForwardingFuture<>(Futures.<V>immediateFailedFuture(throwable));
    }

    /** immediateFuture(value) */
    public static <V> ListenableFuture<V> h(V value) {
        return new ForwardingFuture<>(Futures.immediateFuture(value));
    }

    /** transformAsync(input, function, executor) */
    public static <I, O> ListenableFuture<O> j(com.google.common.util.concurrent.ListenableFuture<I> input,
                                               AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return new ForwardingFuture<>(Futures.transformAsync(input, function, executor));
    }
}
