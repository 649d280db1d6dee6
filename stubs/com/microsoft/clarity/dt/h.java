package com.microsoft.clarity.dt;

import com.microsoft.clarity.gt.b;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * RxJava 2 Single, shaded in the try-on SDK under obfuscated member names. A real Single over a
 * source; each member hands on to the operator of io.reactivex.Single named beside it.
 */
public class h<T> extends Single<T> implements j<T> {
    private final SingleSource<T> source;

    h(SingleSource<T> source) {
        this.source = source;
    }

    static <T> h<T> of(SingleSource<T> source) {
        return source instanceof h ? (h<T>) source : new h<>(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe(observer) */
    public final void b(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** blockingGet */
    public final T d() {
        return blockingGet();
    }

    /** cache */
    public final h<T> e() {
        return of(cache());
    }

    /** compose */
    @SuppressWarnings("unchecked")
    public final <R> h<R> f(k<? super T, ? extends R> transformer) {
        return of(((k<T, R>) transformer).a(this));
    }

    /** defer */
    public static <T> h<T> h(Callable<? extends SingleSource<? extends T>> singleSupplier) {
        return of(defer(singleSupplier));
    }

    /** doFinally */
    public final h<T> i(Action onFinally) {
        return of(doFinally(onFinally));
    }

    /** doOnDispose */
    public final h<T> j(Action onDispose) {
        return of(doOnDispose(onDispose));
    }

    /** doOnError */
    public final h<T> k(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /** doOnSuccess */
    public final h<T> l(Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    /** doOnTerminate */
    public final h<T> m(Action onTerminate) {
        return of(doOnTerminate(onTerminate));
    }

    /** error */
    public static <T> h<T> n(Throwable exception) {
        return of(Single.<T>error(exception));
    }

    /** flatMap */
    public final <R> h<R> p(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** flatMapCompletable */
    public final a q(Function<? super T, ? extends CompletableSource> mapper) {
        return a.of(flatMapCompletable(mapper));
    }

    /** flatMapObservable */
    public final <R> e<R> r(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return e.of(flatMapObservable(mapper));
    }

    /** flattenAsObservable */
    public final <U> e<U> s(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return e.of(flattenAsObservable(mapper));
    }

    /** fromCallable */
    public static <T> h<T> t(Callable<? extends T> callable) {
        return of(fromCallable(callable));
    }

    /** ignoreElement */
    public final a w() {
        return a.of(ignoreElement());
    }

    /** just */
    public static <T> h<T> x(T item) {
        return of(just(item));
    }

    /** map */
    public final <R> h<R> y(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** observeOn */
    public final h<T> z(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public final h<T> A(Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunctionInCaseOfError) {
        return of(onErrorResumeNext(resumeFunctionInCaseOfError));
    }

    /** onErrorReturn */
    public final h<T> B(Function<Throwable, ? extends T> resumeFunction) {
        return of(onErrorReturn(resumeFunction));
    }

    /** subscribe(onSuccess, onError) */
    public final b C(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return com.microsoft.clarity.gt.c.wrap(subscribe(onSuccess, onError));
    }

    /** subscribeOn */
    public final h<T> D(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** toFuture */
    public final Future<T> E() {
        return toFuture();
    }

    /** toObservable */
    public final e<T> G() {
        return e.of(toObservable());
    }

    /** zip */
    public static <T1, T2, R> h<R> H(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
                                     BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(zip(source1, source2, zipper));
    }
}
