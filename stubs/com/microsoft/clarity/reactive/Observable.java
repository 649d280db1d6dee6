package com.microsoft.clarity.reactive;

import com.microsoft.clarity.disposables.Disposable;
import com.microsoft.clarity.disposables.Disposables;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/** RxJava 2 Observable under the try-on SDK's readable name: hands on to io.reactivex.Observable. */
public final class Observable<T> {
    private final io.reactivex.Observable<T> source;

    private Observable(io.reactivex.Observable<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> fromCallable(Callable<? extends T> callable) {
        return new Observable<>(io.reactivex.Observable.fromCallable(callable));
    }

    public Observable<T> subscribeOn(io.reactivex.Scheduler scheduler) {
        return new Observable<>(source.subscribeOn(scheduler));
    }

    public Observable<T> observeOn(io.reactivex.Scheduler scheduler) {
        return new Observable<>(source.observeOn(scheduler));
    }

    public <R> Observable<R> map(Function<? super T, ? extends R> mapper) {
        return new Observable<>(source.map(mapper));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return Disposables.of(source.subscribe(onNext, onError));
    }
}
