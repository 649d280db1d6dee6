package com.microsoft.clarity.ht;

/** RxJava 2 Predicate, shaded in the try-on SDK. */
public interface f<T> extends io.reactivex.functions.Predicate<T> {
}
