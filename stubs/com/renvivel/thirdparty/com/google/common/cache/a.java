package com.renvivel.thirdparty.com.google.common.cache;

import com.google.common.cache.CacheBuilder;

/** Guava CacheBuilder, shaded in the try-on SDK; hands on to the real one. */
public final class a<K, V> {
    private final CacheBuilder<Object, Object> builder;

    private a(CacheBuilder<Object, Object> builder) {
        this.builder = builder;
    }

    /** newBuilder() */
    public static a<Object, Object> d() {
        return new a<>(CacheBuilder.newBuilder());
    }

    /** build(loader) */
    public <K1 extends K, V1 extends V> com.microsoft.clarity.ps.b<K1, V1> c(CacheLoader<? super K1, V1> loader) {
        return new com.microsoft.clarity.ps.b<>(builder.<K1, V1>build(loader));
    }
}
