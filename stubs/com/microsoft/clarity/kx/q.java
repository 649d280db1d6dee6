package com.microsoft.clarity.kx;

import java.util.Collection;
import java.util.List;

/** kotlin.collections.CollectionsKt under its obfuscated name: l = emptyList, w = collectionSizeOrDefault. */
public final class q {
    private q() {
    }

    public static <T> List<T> l() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static int w(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
