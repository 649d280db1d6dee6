package com.microsoft.clarity.reactive;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * RxJava 2 Flowable under the try-on SDK's readable name: hands on to io.reactivex.Flowable. Its
 * items are untyped here; a mapper names the type it takes.
 */
public final class Flowable {
    private final io.reactivex.Flowable<Object> source;

    private Flowable(io.reactivex.Flowable<Object> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static Flowable fromIterable(Iterable items) {
        return new Flowable(io.reactivex.Flowable.fromIterable((Iterable<Object>) items));
    }

    public Flowable subscribeOn(io.reactivex.Scheduler scheduler) {
        return new Flowable(source.subscribeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public <A, R> Flowable concatMapSingle(Function<A, ? extends Single<R>> mapper) {
        return new Flowable(source.concatMapSingle(item -> (io.reactivex.Single<Object>) mapper.apply((A) item).source));
    }

    /**
     * Items come out as List<Object> here; RxJava's Flowable<T>.toList keeps the element type as
     * Single<List<T>>.
     */
    public Single<List<Object>> toList() {
        return new Single<>(source.toList());
    }
}
