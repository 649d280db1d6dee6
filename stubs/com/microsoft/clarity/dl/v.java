package com.microsoft.clarity.dl;

import com.google.common.collect.ImmutableList;

/** Guava ImmutableList (the app's copy). */
public final class v {
    private v() {
    }

    /** of(element) */
    public static <E> ImmutableList<E> B(E element) {
        return ImmutableList.of(element);
    }
}
