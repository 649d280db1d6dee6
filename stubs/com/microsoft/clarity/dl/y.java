package com.microsoft.clarity.dl;

import com.google.common.collect.ImmutableSet;

/** Guava ImmutableSet (the app's copy). */
public final class y {
    private y() {
    }

    /** of(e1, e2, e3, e4, e5, e6, others...) */
    @SafeVarargs
    public static <E> ImmutableSet<E> D(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        return ImmutableSet.of(e1, e2, e3, e4, e5, e6, others);
    }

    /** of() */
    public static <E> ImmutableSet<E> z() {
        return ImmutableSet.of();
    }
}
