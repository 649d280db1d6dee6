package com.microsoft.clarity.qs;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.List;

/** Guava Lists, shaded in the try-on SDK. */
public final class j {
    private j() {
    }

    /** newArrayList(elements) */
    @SafeVarargs
    public static <E> ArrayList<E> g(E... elements) {
        return Lists.newArrayList(elements);
    }

    /** partition(list, size) */
    public static <T> List<List<T>> i(List<T> list, int size) {
        return Lists.partition(list, size);
    }

    /** transform(fromList, function) */
    public static <F, T> List<T> j(List<F> fromList, Function<? super F, ? extends T> function) {
        return Lists.transform(fromList, function);
    }
}
