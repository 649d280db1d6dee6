package com.microsoft.clarity.reactive;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Future;

/** RxJava 2 Single under the try-on SDK's readable name: hands on to io.reactivex.Single. */
public final class Single<T> {
    final io.reactivex.Single<T> source;

    Single(io.reactivex.Single<T> source) {
        this.source = source;
    }

    public static <T> Single<T> wrap(SingleSource<T> source) {
        return new Single<>(io.reactivex.Single.wrap(source));
    }

    public <R> Single<R> map(Function<? super T, ? extends R> mapper) {
        return new Single<>(source.map(mapper));
    }

    public T blockingGet() {
        return source.blockingGet();
    }

    public Future<T> toFuture() {
        return source.toFuture();
    }
}
