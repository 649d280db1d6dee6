package com.renvivel.thirdparty.com.google.common.util.concurrent;

/** Guava ListenableFuture, shaded in the try-on SDK: the real interface. */
public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
