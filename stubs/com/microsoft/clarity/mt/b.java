package com.microsoft.clarity.mt;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/** RxJava 2 ConsumerSingleObserver, shaded in the try-on SDK; hands on to the real one (which is final). */
public final class b<T> implements SingleObserver<T>, com.microsoft.clarity.gt.b {
    private final ConsumerSingleObserver<T> observer;

    public b(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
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
