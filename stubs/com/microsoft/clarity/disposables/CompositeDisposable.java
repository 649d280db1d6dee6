package com.microsoft.clarity.disposables;

/** RxJava 2 CompositeDisposable under the try-on SDK's readable name (com.microsoft.clarity.gt.a is one). */
public interface CompositeDisposable {
    boolean add(Disposable disposable);
}
