/*
 * Binds one controller and one callback at creation through the static create factory, because the
 * constructor is private. Both are kept in final fields, so every later value is handled with that
 * same pair.
 */
package com.renvivel.perfectlib;

/**
 * Passes each result, with its controller and callback, to VtoApplierBase.
 */
final class ApplyEffectConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplierBase controller;
    private final VtoApplierBase.ApplyCallback callback;

    private ApplyEffectConsumer(VtoApplierBase controller, VtoApplierBase.ApplyCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplierBase controller, VtoApplierBase.ApplyCallback callback) {
        return new ApplyEffectConsumer(controller, callback);
    }

    @Override
    public final void accept(Object object) {
        // The raw value is cast to os.d, and any other type throws ClassCastException before the
        // handler runs.
        VtoApplierBase.onApplySkusComplete(this.controller, this.callback, (com.microsoft.clarity.os.d)object);
    }
}
