package com.microsoft.clarity.qs;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import java.util.HashSet;
import java.util.Set;

/** Guava Sets, shaded in the try-on SDK. */
public final class q {
    private q() {
    }

    /** filter(unfiltered, predicate) */
    public static <E> Set<E> f(Set<E> unfiltered, Predicate<? super E> predicate) {
        return Sets.filter(unfiltered, predicate);
    }

    /** newHashSet() */
    public static <E> HashSet<E> g() {
        return Sets.newHashSet();
    }
}
