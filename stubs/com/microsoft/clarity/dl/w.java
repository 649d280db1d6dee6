package com.microsoft.clarity.dl;

import com.google.common.collect.ImmutableMap;

/** Guava ImmutableMap (the app's copy). */
public final class w {
    private w() {
    }

    /** builder() */
    public static <K, V> a<K, V> a() {
        return new a<>(ImmutableMap.builder());
    }

    /** builderWithExpectedSize(expectedSize) */
    public static <K, V> a<K, V> b(int expectedSize) {
        return new a<>(ImmutableMap.builderWithExpectedSize(expectedSize));
    }

    /** of() */
    public static <K, V> ImmutableMap<K, V> l() {
        return ImmutableMap.of();
    }

    /** ImmutableMap.Builder */
    public static final class a<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        a(ImmutableMap.Builder<K, V> builder) {
            this.builder = builder;
        }

        /** build() */
        public ImmutableMap<K, V> a() {
            return builder.build();
        }

        /** put(key, value) */
        public a<K, V> f(K key, V value) {
            builder.put(key, value);
            return this;
        }
    }
}
