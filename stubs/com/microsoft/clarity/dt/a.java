package com.microsoft.clarity.dt;

import com.microsoft.clarity.gt.b;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

/**
 * RxJava 2 Completable, shaded in the try-on SDK under obfuscated member names. A real Completable
 * over a source; each member hands on to the operator of io.reactivex.Completable named beside it.
 */
public class a extends Completable implements m {
    private final CompletableSource source;

    a(CompletableSource source) {
        this.source = source;
    }

    static a of(CompletableSource source) {
        return source instanceof a ? (a) source : new a(source);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** subscribe(observer) */
    public final void b(CompletableObserver observer) {
        subscribe(observer);
    }

    /** error */
    public static a d(Throwable error) {
        return of(Completable.error(error));
    }

    /** andThen(CompletableSource) */
    public final a f(CompletableSource next) {
        return of(andThen(next));
    }

    /** andThen(SingleSource) */
    public final <T> h<T> h(SingleSource<T> next) {
        return h.of(andThen(next));
    }

    /** cache */
    public final a j() {
        return of(cache());
    }

    /** complete */
    public static a k() {
        return of(complete());
    }

    /** concatArray */
    public static a l(CompletableSource... sources) {
        return of(concatArray(sources));
    }

    /** defer */
    public static a m(Callable<? extends CompletableSource> completableSupplier) {
        return of(defer(completableSupplier));
    }

    /** doFinally */
    public final a n(Action onFinally) {
        return of(doFinally(onFinally));
    }

    /** doOnComplete */
    public final a o(Action onComplete) {
        return of(doOnComplete(onComplete));
    }

    /** doOnDispose */
    public final a p(Action onDispose) {
        return of(doOnDispose(onDispose));
    }

    /** doOnError */
    public final a q(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /** doOnTerminate */
    public final a r(Action onTerminate) {
        return of(doOnTerminate(onTerminate));
    }

    /** fromAction */
    public static a s(Action run) {
        return of(fromAction(run));
    }

    /** fromRunnable */
    public static a t(Runnable run) {
        return of(fromRunnable(run));
    }

    /** observeOn */
    public final a u(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public final a v(Function<? super Throwable, ? extends CompletableSource> errorMapper) {
        return of(onErrorResumeNext(errorMapper));
    }

    /** subscribe(onComplete, onError) */
    public final b w(Action onComplete, Consumer<? super Throwable> onError) {
        return com.microsoft.clarity.gt.c.wrap(subscribe(onComplete, onError));
    }

    /** subscribeOn */
    public final a x(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** toSingle */
    public final <T> h<T> y(Callable<? extends T> completionValueSupplier) {
        return h.of(toSingle(completionValueSupplier));
    }

    /** using */
    public static <R> a z(Callable<R> resourceSupplier, Function<? super R, ? extends CompletableSource> completableFunction,
                          Consumer<? super R> disposer) {
        return of(using(resourceSupplier, completableFunction, disposer));
    }
}
