package com.microsoft.clarity.ht;

/** RxJava 2 Consumer, shaded in the try-on SDK. */
public interface d<T> extends io.reactivex.functions.Consumer<T> {
}
