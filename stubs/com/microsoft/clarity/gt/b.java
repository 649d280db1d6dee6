package com.microsoft.clarity.gt;

/** RxJava 2 Disposable, shaded in the try-on SDK: the real interface. */
public interface b extends io.reactivex.disposables.Disposable {
}
