/*
 * Error handler that passes each received Throwable to EffectCompositor.handleApplyError, together
 * with the session and VtoApplier callback fixed at creation.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer22 implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.qs.e session;
    private final VtoApplier.ApplyCallback callback;

    private ApplyErrorConsumer22(com.microsoft.clarity.qs.e session, VtoApplier.ApplyCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.qs.e session, VtoApplier.ApplyCallback callback) {
        return new ApplyErrorConsumer22(session, callback);
    }

    @Override
    public final void accept(Object object) {
        // Only Throwable values are accepted; anything else fails the cast.
        EffectCompositor.handleApplyError(this.session, this.callback, (Throwable)object);
    }
}
