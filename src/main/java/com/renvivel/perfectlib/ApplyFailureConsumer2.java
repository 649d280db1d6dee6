/*
 * Error consumer that holds only a VtoApplier callback. Each Throwable goes to
 * EffectCompositor.handleApplyFailure, which, unlike handleApplyError, gets no session.
 */
package com.renvivel.perfectlib;

final class ApplyFailureConsumer2 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback callback;

    private ApplyFailureConsumer2(VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback callback) {
        return new ApplyFailureConsumer2(callback);
    }

    @Override
    public final void accept(Object object) {
        EffectCompositor.handleApplyFailure(this.callback, (Throwable)object);
    }
}
