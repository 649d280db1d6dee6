/*
 * Base for ring appliers in which every public operation forwards to one RingEffectTask, built in
 * the constructor with PerfectEffect.RING, while subclasses supply preparation, reset and resource
 * loading. The apply-style calls replace a null callback with ApplyCallback.NOP before forwarding.
 * The id queries pass their callback through as given.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

abstract class RingVtoApplierBase extends RingVtoApplier {
    private final VtoApplierBase _handler;

    RingVtoApplierBase(String str, com.microsoft.clarity.gt.a helper, com.microsoft.clarity.mq.b.a options) {
        // The task receives this before any subclass constructor body has run, so subclass fields
        // are still unset at that moment.
        this._handler = new RingEffectTask(this, str, helper, PerfectEffect.RING, options);
    }

    // Falls back to the no-op callback when none is given.
    private static ApplyCallback orNop(ApplyCallback applyCallback) {
        return applyCallback != null ? applyCallback : ApplyCallback.NOP;
    }

    @Override // com.renvivel.perfectlib.RingVtoApplier
    public Cancelable apply(List list, ApplyCallback applyCallback) {
        return this._handler.apply(list, orNop(applyCallback));
    }

    @Override // com.renvivel.perfectlib.RingVtoApplier
    public void applyEffectIds(List list, ApplyCallback applyCallback) {
        this._handler.applyEffectIds(list, orNop(applyCallback));
    }

    @Override // com.renvivel.perfectlib.RingVtoApplier
    public void clearAllEffects(ApplyCallback applyCallback) {
        this._handler.clearAllEffects(orNop(applyCallback));
    }

    abstract ListenableFuture prepare(com.microsoft.clarity.ur.a source);

    abstract void reset();

    abstract ListenableFuture loadResources();

    /**
     * The default does nothing; subclasses may override it.
     */
    void onReady() {
    }

    @Override // com.renvivel.perfectlib.RingVtoApplier
    public void getEffectIds(EffectIdCallback effectIdCallback) {
        // Unlike the apply methods, this callback is not replaced when null; it reaches the task
        // unchanged.
        this._handler.getEffectIds(effectIdCallback);
    }

    @Override // com.renvivel.perfectlib.RingVtoApplier
    public void getProductIds(ProductIdCallback productIdCallback) {
        this._handler.getProductIds(productIdCallback);
    }
}
