package com.microsoft.clarity.dt;

/** RxJava 2 CompletableSource, shaded in the try-on SDK: the real interface. */
public interface m extends io.reactivex.CompletableSource {
}
