/*
 * Packages an EffectCompositor, a Runnable and a ListenableFuture of effects into a Callable;
 * call() passes all three, in that order, to EffectCompositor.access$76500 and returns its result.
 * Nothing runs at creation, so the runnable is handed over only when the callable executes, and
 * every call reuses the same three references.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

final class FutureRunCallable2 implements Callable {
    private final EffectCompositor owner;
    private final Runnable runnable;
    private final ListenableFuture effectsFuture;

    private FutureRunCallable2(EffectCompositor owner, Runnable runnable, ListenableFuture effectsFuture) {
        this.owner = owner;
        this.runnable = runnable;
        this.effectsFuture = effectsFuture;
    }

    public static Callable create(EffectCompositor owner, Runnable runnable, ListenableFuture effectsFuture) {
        return new FutureRunCallable2(owner, runnable, effectsFuture);
    }

    @Override
    public final Object call() {
        return EffectCompositor.access$76500(owner, runnable, effectsFuture);
    }
}
