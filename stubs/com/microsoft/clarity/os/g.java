package com.microsoft.clarity.os;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import java.util.Collection;

/** Guava Predicates, shaded in the try-on SDK. */
public final class g {
    private g() {
    }

    /** and(first, second) */
    public static <T> Predicate<T> c(Predicate<? super T> first, Predicate<? super T> second) {
        return Predicates.and(first, second);
    }

    /** in(target) */
    public static <T> Predicate<T> f(Collection<? extends T> target) {
        return Predicates.in(target);
    }

    /** not(predicate) */
    public static <T> Predicate<T> g(Predicate<T> predicate) {
        return Predicates.not(predicate);
    }

    /** notNull() */
    public static <T> Predicate<T> h() {
        return Predicates.notNull();
    }
}
