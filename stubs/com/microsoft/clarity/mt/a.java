package com.microsoft.clarity.mt;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

/** RxJava 2 CallbackCompletableObserver, shaded in the try-on SDK; hands on to the real one (which is final). */
public final class a implements CompletableObserver, com.microsoft.clarity.gt.b {
    /**
     * Unlike RxJava's class, this wrapper is not itself a Consumer<Throwable>.
     */
    private final CallbackCompletableObserver observer;

    public a(Action onComplete, Consumer<? super Throwable> onError) {
        observer = new CallbackCompletableObserver(onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
