package com.microsoft.clarity.qs;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Guava ImmutableMap, shaded in the try-on SDK: an unmodifiable Map over the real one. */
public class f<K, V> extends AbstractMap<K, V> {
    private final ImmutableMap<K, V> map;

    f(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    /** builder() */
    public static <K, V> a<K, V> c() {
        return new a<>();
    }

    /** copyOf(map) */
    public static <K, V> f<K, V> e(Map<? extends K, ? extends V> map) {
        return new f<>(ImmutableMap.copyOf(map));
    }

    /** ImmutableMap.Builder */
    public static final class a<K, V> {
        private final ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();

        /**
         * Package-private in this stub, while Guava's ImmutableMap.Builder constructor is public;
         * from other packages start with f.c().
         */
        a() {
        }

        /** build() */
        public f<K, V> c() {
            return new f<>(builder.build());
        }

        /** put(key, value) */
        public a<K, V> d(K key, V value) {
            builder.put(key, value);
            return this;
        }
    }
}
