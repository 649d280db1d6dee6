/*
 * Passes the handler and callback captured at creation, together with each received value cast to
 * d, into the static VtoApplierBase.onClearAllEffectsSuccess, so the handler is supplied as an
 * explicit argument rather than as a receiver.
 */
package com.renvivel.perfectlib;

/**
 * Binds a task and its callback so each value can be sent through VtoApplierBase.onClearAllEffectsSuccess.
 */
final class CallbackDispatchConsumer implements com.microsoft.clarity.ht.d {

    private final VtoApplierBase handler;

    private final VtoApplierBase.ApplyCallback callback;

    private CallbackDispatchConsumer(
            final VtoApplierBase handler, final VtoApplierBase.ApplyCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(
            final VtoApplierBase handler, final VtoApplierBase.ApplyCallback callback) {
        return new CallbackDispatchConsumer(handler, callback);
    }

    @Override
    public final void accept(final Object obj) {
        // A value that is not a d throws ClassCastException here, before the static method runs.
        VtoApplierBase.onClearAllEffectsSuccess(handler, callback, (com.microsoft.clarity.os.d) obj);
    }
}
