package com.microsoft.clarity.disposables;

/** RxJava 2 Disposable under the try-on SDK's readable name. */
public interface Disposable extends io.reactivex.disposables.Disposable {
}
