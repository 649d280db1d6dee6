package com.microsoft.clarity.dt;

/** RxJava 2 SingleSource, shaded in the try-on SDK: the real interface. */
public interface j<T> extends io.reactivex.SingleSource<T> {
}
