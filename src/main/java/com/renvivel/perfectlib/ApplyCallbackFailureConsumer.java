/*
 * Hands each received Throwable, plus the callback fixed at creation, to
 * EffectCompositor.notifyApplyFailure; create is the only way to build one, because the
 * constructor is private.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackFailureConsumer implements com.microsoft.clarity.ht.d {

    private final VtoApplier.ApplyCallback callback;

    private ApplyCallbackFailureConsumer(final VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final VtoApplier.ApplyCallback callback) {
        return new ApplyCallbackFailureConsumer(callback);
    }

    @Override
    public final void accept(final Object obj) {
        EffectCompositor.notifyApplyFailure(callback, (Throwable) obj);
    }
}
