package com.microsoft.clarity.dt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * RxJava 2 Observable, shaded in the try-on SDK under obfuscated member names. A real Observable
 * over a source; each member hands on to the operator of io.reactivex.Observable named beside it.
 */
public class e<T> extends Observable<T> implements f<T> {
    private final ObservableSource<T> source;

    protected e(ObservableSource<T> source) {
        this.source = source;
    }

    static <T> e<T> of(ObservableSource<T> source) {
        return source instanceof e ? (e<T>) source : new e<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** cast */
    public final <U> e<U> k(Class<U> clazz) {
        return of(cast(clazz));
    }

    /** collect */
    public final <U> h<U> l(Callable<? extends U> initialValueSupplier, BiConsumer<? super U, ? super T> collector) {
        return h.of(collect(initialValueSupplier, collector));
    }

    /** collectInto */
    public final <U> h<U> m(U initialValue, BiConsumer<? super U, ? super T> collector) {
        return h.of(collectInto(initialValue, collector));
    }

    /** concatMap */
    public final <R> e<R> p(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(concatMap(mapper));
    }

    /** concatMapIterable */
    public final <U> e<U> q(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return of(concatMapIterable(mapper));
    }

    /** concatMapSingle */
    public final <R> e<R> r(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(concatMapSingle(mapper));
    }

    /** defer */
    public static <T> e<T> u(Callable<? extends ObservableSource<? extends T>> supplier) {
        return of(defer(supplier));
    }

    /** doFinally */
    public final e<T> v(Action onFinally) {
        return of(doFinally(onFinally));
    }

    /** empty */
    public static <T> e<T> y() {
        return of(Observable.<T>empty());
    }

    /** filter */
    public final e<T> z(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    /** flatMap */
    public final <R> e<R> B(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** flatMapIterable */
    public final <U> e<U> C(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return of(flatMapIterable(mapper));
    }

    /** flatMapSingle */
    public final <R> e<R> E(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(flatMapSingle(mapper));
    }

    /** fromArray */
    @SafeVarargs
    public static <T> e<T> F(T... items) {
        return of(fromArray(items));
    }

    /** fromCallable */
    public static <T> e<T> G(Callable<? extends T> supplier) {
        return of(fromCallable(supplier));
    }

    /** fromIterable */
    public static <T> e<T> H(Iterable<? extends T> source) {
        return of(fromIterable(source));
    }

    /** groupBy: each group comes as the shaded GroupedObservable */
    public final <K> e<com.microsoft.clarity.xt.a<K, T>> I(Function<? super T, ? extends K> keySelector) {
        return of(this.<K>groupBy(keySelector).map(com.microsoft.clarity.xt.a::new));
    }

    /** ignoreElements */
    public final a J() {
        return a.of(ignoreElements());
    }

    /** map */
    public final <R> e<R> L(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** merge */
    public static <T> e<T> M(Iterable<? extends ObservableSource<? extends T>> sources) {
        return of(merge(sources));
    }

    /** mergeWith */
    public final e<T> N(ObservableSource<? extends T> other) {
        return of(mergeWith(other));
    }

    /** observeOn */
    public final e<T> O(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public final e<T> P(Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction) {
        return of(onErrorResumeNext(resumeFunction));
    }

    /** onErrorReturn */
    public final e<T> Q(Function<? super Throwable, ? extends T> valueSupplier) {
        return of(onErrorReturn(valueSupplier));
    }

    /** subscribeOn */
    public final e<T> T(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** toFuture */
    public final Future<T> W() {
        return toFuture();
    }

    /** toList */
    public final h<List<T>> X() {
        return h.of(toList());
    }

    /** toList(collectionSupplier) */
    public final <U extends Collection<? super T>> h<U> Y(Callable<U> collectionSupplier) {
        return h.of(toList(collectionSupplier));
    }
}
