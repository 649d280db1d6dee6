package com.renvivel.thirdparty.com.google.common.cache;

/**
 * Guava CacheLoader, shaded in the try-on SDK: the real class. The SDK's loaders override either
 * load or its shaded name a; each hands on to the other.
 */
public abstract class CacheLoader<K, V> extends com.google.common.cache.CacheLoader<K, V> {
    /** load(key) under its shaded name. */
    public V a(K key) throws Exception {
        // Guava's load is abstract, but here a subclass that overrides neither load nor a
        // compiles, and its first load throws this.
        throw new UnsupportedOperationException("CacheLoader without load");
    }

    @Override
    public V load(K key) throws Exception {
        return a(key);
    }
}
