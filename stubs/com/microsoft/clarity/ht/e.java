package com.microsoft.clarity.ht;

/** RxJava 2 Function, shaded in the try-on SDK. */
public interface e<T, R> extends io.reactivex.functions.Function<T, R> {
}
