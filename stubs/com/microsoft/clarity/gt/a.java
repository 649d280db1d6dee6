package com.microsoft.clarity.gt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxJava 2 CompositeDisposable, shaded in the try-on SDK; hands on to the real one (which is final). */
public class a implements b {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean b(Disposable disposable) {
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
