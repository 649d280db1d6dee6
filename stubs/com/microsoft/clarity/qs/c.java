package com.microsoft.clarity.qs;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import java.util.Iterator;

/** Guava FluentIterable, shaded in the try-on SDK; hands on to the real one. */
public final class c<E> implements Iterable<E> {
    /**
     * toString is not overridden, so it prints the object identity, unlike Guava's FluentIterable,
     * whose toString lists the elements.
     */
    private final FluentIterable<E> iterable;

    private c(FluentIterable<E> iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<E> iterator() {
        return iterable.iterator();
    }

    /** filter(predicate) */
    public c<E> m(Predicate<? super E> predicate) {
        return new c<>(iterable.filter(predicate));
    }

    /** from(Iterable) */
    public static <E> c<E> q(Iterable<E> iterable) {
        return new c<>(FluentIterable.from(iterable));
    }

    /** from(E[]) */
    public static <E> c<E> r(E[] elements) {
        return new c<>(FluentIterable.from(elements));
    }

    /** join(joiner) */
    public String s(com.microsoft.clarity.os.b joiner) {
        return joiner.c(iterable);
    }

    /** limit(maxSize) */
    public c<E> u(int maxSize) {
        return new c<>(iterable.limit(maxSize));
    }

    /** toList() */
    public e<E> v() {
        return new e<>(iterable.toList());
    }

    /** transform(function) */
    public <T> c<T> x(Function<? super E, T> function) {
        return new c<>(iterable.transform(function));
    }
}
