package com.microsoft.clarity.ht;

/** RxJava 2 BiConsumer, shaded in the try-on SDK. */
public interface b<T1, T2> extends io.reactivex.functions.BiConsumer<T1, T2> {
}
