package com.microsoft.clarity.qs;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;

/** Guava Multimaps, shaded in the try-on SDK. */
public final class m {
    private m() {
    }

    /** index(values, keyFunction) */
    public static <K, V> ImmutableListMultimap<K, V> b(Iterable<V> values, Function<? super V, K> keyFunction) {
        return Multimaps.index(values, keyFunction);
    }
}
