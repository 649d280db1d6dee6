package com.microsoft.clarity.dt;

/** RxJava 2 ObservableSource, shaded in the try-on SDK: the real interface. */
public interface f<T> extends io.reactivex.ObservableSource<T> {
}
