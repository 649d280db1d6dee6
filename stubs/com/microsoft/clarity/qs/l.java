package com.microsoft.clarity.qs;

/** Guava Multimap, shaded in the try-on SDK: the real interface. */
public interface l<K, V> extends com.google.common.collect.Multimap<K, V> {
}
