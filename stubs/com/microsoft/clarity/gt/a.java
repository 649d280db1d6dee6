package com.microsoft.clarity.gt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxJava 2 CompositeDisposable, shaded in the try-on SDK; hands on to the real one (which is final). */
public class a implements b, com.microsoft.clarity.disposables.CompositeDisposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** add, under the SDK's readable name */
    @Override
    public boolean add(com.microsoft.clarity.disposables.Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
