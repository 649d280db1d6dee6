package com.microsoft.clarity.ps;

import com.google.common.cache.LoadingCache;

/** Guava LoadingCache, shaded in the try-on SDK; hands on to the real one. */
public final class b<K, V> {
    private final LoadingCache<K, V> cache;

    public b(LoadingCache<K, V> cache) {
        this.cache = cache;
    }

    /** getUnchecked(key) */
    public V a(K key) {
        return cache.getUnchecked(key);
    }
}
