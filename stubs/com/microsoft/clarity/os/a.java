package com.microsoft.clarity.os;

/** Guava Function, shaded in the try-on SDK: the real interface. */
public interface a<F, T> extends com.google.common.base.Function<F, T> {
}
