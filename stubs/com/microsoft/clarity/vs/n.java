package com.microsoft.clarity.vs;

/** Guava AsyncFunction, shaded in the try-on SDK: the real interface. */
public interface n<I, O> extends com.google.common.util.concurrent.AsyncFunction<I, O> {
}
