package com.microsoft.clarity.dl;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

/** Guava FluentIterable (the app's copy); hands on to the real one. */
public final class p<E> {
    private final FluentIterable<E> iterable;

    private p(FluentIterable<E> iterable) {
        this.iterable = iterable;
    }

    /** from(iterable) */
    public static <E> p<E> c(Iterable<E> iterable) {
        return new p<>(FluentIterable.from(iterable));
    }

    /** toList() */
    public ImmutableList<E> h() {
        return iterable.toList();
    }

    /** transform(function) */
    public <T> p<T> j(Function<? super E, T> function) {
        return new p<>(iterable.transform(function));
    }
}
