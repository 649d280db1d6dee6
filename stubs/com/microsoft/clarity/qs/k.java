package com.microsoft.clarity.qs;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

/** Guava Maps, shaded in the try-on SDK. */
public final class k {
    private k() {
    }

    /** uniqueIndex(values, keyFunction) */
    public static <K, V> f<K, V> n(Iterable<V> values, Function<? super V, K> keyFunction) {
        return new f<>(Maps.uniqueIndex(values, keyFunction));
    }
}
