package com.microsoft.clarity.qs;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import java.util.Collection;

/** Guava Collections2, shaded in the try-on SDK. */
public final class b {
    private b() {
    }

    /** filter(unfiltered, predicate) */
    public static <E> Collection<E> e(Collection<E> unfiltered, Predicate<? super E> predicate) {
        return Collections2.filter(unfiltered, predicate);
    }

    /** transform(fromCollection, function) */
    public static <F, T> Collection<T> f(Collection<F> fromCollection, Function<? super F, T> function) {
        return Collections2.transform(fromCollection, function);
    }
}
