package com.microsoft.clarity.qs;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Guava ImmutableList, shaded in the try-on SDK: an unmodifiable List over the real one. */
public class e<E> extends AbstractList<E> implements RandomAccess {
    /**
     * Being no ImmutableCollection, this list is copied again by Guava's ImmutableList.copyOf,
     * which usually reuses a real ImmutableList as it is.
     */
    final ImmutableList<E> list;

    e(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    /** builder() */
    public static <E> a<E> w() {
        return new a<>();
    }

    /** copyOf(elements) */
    public static <E> e<E> y(Iterable<? extends E> elements) {
        return new e<>(ImmutableList.copyOf(elements));
    }

    /** of(element) */
    public static <E> e<E> C(E element) {
        return new e<>(ImmutableList.of(element));
    }

    /** of(e1, e2, e3) */
    public static <E> e<E> E(E e1, E e2, E e3) {
        return new e<>(ImmutableList.of(e1, e2, e3));
    }

    /** ImmutableList.Builder */
    public static final class a<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public a() {
        }

        /** add(element) */
        public a<E> h(E element) {
            builder.add(element);
            return this;
        }

        /** build() */
        public e<E> l() {
            return new e<>(builder.build());
        }
    }
}
