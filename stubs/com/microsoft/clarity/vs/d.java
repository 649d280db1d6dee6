package com.microsoft.clarity.vs;

import com.google.common.util.concurrent.SettableFuture;

/** Guava SettableFuture, shaded in the try-on SDK; hands on to the real one (which is final). */
public final class d<V> extends ForwardingFuture<V> {
    private final SettableFuture<V> future;

    private d(SettableFuture<V> future) {
        super(future);
        this.future = future;
    }

    /** set(value) */
    public boolean B(V value) {
        return future.set(value);
    }

    /** setException(throwable) */
    public boolean C(Throwable throwable) {
        return future.setException(throwable);
    }

    /** create() */
    public static <V> d<V> E() {
        return new d<>(SettableFuture.create());
    }
}
