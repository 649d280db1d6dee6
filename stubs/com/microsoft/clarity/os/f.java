package com.microsoft.clarity.os;

/** Guava Predicate, shaded in the try-on SDK: the real interface. */
public interface f<T> extends com.google.common.base.Predicate<T> {
}
