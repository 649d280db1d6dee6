package com.renvivel.thirdparty.com.google.common.cache;

/** Guava CacheLoader, shaded in the try-on SDK: the real class. */
public abstract class CacheLoader<K, V> extends com.google.common.cache.CacheLoader<K, V> {
}
