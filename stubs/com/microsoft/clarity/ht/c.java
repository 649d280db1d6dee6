package com.microsoft.clarity.ht;

/** RxJava 2 BiFunction, shaded in the try-on SDK. */
public interface c<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
