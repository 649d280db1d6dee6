package com.microsoft.clarity.qs;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

/** Guava Iterables, shaded in the try-on SDK. */
public final class h {
    private h() {
    }

    /** find(iterable, predicate) */
    public static <T> T l(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.find(iterable, predicate);
    }

    /** toString(iterable) */
    public static String n(Iterable<?> iterable) {
        return Iterables.toString(iterable);
    }
}
