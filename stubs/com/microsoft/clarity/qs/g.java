package com.microsoft.clarity.qs;

import com.google.common.collect.ImmutableSet;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/** Guava ImmutableSet, shaded in the try-on SDK: an unmodifiable Set over the real one. */
public class g<E> extends AbstractSet<E> {
    private final ImmutableSet<E> set;

    g(ImmutableSet<E> set) {
        this.set = set;
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    /** asList() */
    public e<E> h() {
        return new e<>(set.asList());
    }

    /** copyOf(Collection) */
    public static <E> g<E> r(Collection<? extends E> elements) {
        return new g<>(ImmutableSet.copyOf(elements));
    }

    /** builder() */
    public static <E> a<E> v() {
        return new a<>();
    }

    /** copyOf(Iterable) */
    public static <E> g<E> w(Iterable<? extends E> elements) {
        return new g<>(ImmutableSet.copyOf(elements));
    }

    /** copyOf(E[]) */
    public static <E> g<E> x(E[] elements) {
        return new g<>(ImmutableSet.copyOf(elements));
    }

    /** of(element) */
    public static <E> g<E> B(E element) {
        return new g<>(ImmutableSet.of(element));
    }

    /** ImmutableSet.Builder */
    public static final class a<E> {
        private final ImmutableSet.Builder<E> builder = ImmutableSet.builder();

        /**
         * Package-private in this stub, while Guava's ImmutableSet.Builder constructor is public;
         * from other packages start with g.v().
         */
        a() {
        }

        /** add(element) */
        public a<E> h(E element) {
            builder.add(element);
            return this;
        }

        /** build() */
        public g<E> k() {
            return new g<>(builder.build());
        }
    }
}
