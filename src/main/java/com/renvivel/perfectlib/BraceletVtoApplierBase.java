/*
 * Forwards the bracelet applier's public operations to one BraceletEffectTask, built in the
 * constructor with PerfectEffect.BRACELET, and leaves preparation, reset and initialization to
 * subclasses through abstract methods. The apply, applyEffectIds and clearAllEffects calls pass
 * their callback through orNop first, so the delegate never gets a null ApplyCallback from them.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

abstract class BraceletVtoApplierBase extends BraceletVtoApplier {
    private final VtoApplierBase delegate;

    BraceletVtoApplierBase(String name, com.microsoft.clarity.gt.a source, com.microsoft.clarity.mq.b.a options) {
        // The task receives this before the constructor has finished, so fields declared in a
        // subclass are not yet set at this point.
        this.delegate = new BraceletEffectTask(this, name, source, PerfectEffect.BRACELET, options);
    }

    /**
     * A null callback becomes the shared NOP callback; any other callback is returned unchanged.
     */
    private static BraceletVtoApplier.ApplyCallback orNop(BraceletVtoApplier.ApplyCallback applyCallback) {
        return applyCallback != null ? applyCallback : BraceletVtoApplier.ApplyCallback.NOP;
    }

    @Override
    public Cancelable apply(List colorLookData, BraceletVtoApplier.ApplyCallback applyCallback) {
        return this.delegate.apply(colorLookData, orNop(applyCallback));
    }

    @Override
    public void applyEffectIds(List colorLookData, BraceletVtoApplier.ApplyCallback applyCallback) {
        this.delegate.applyEffectIds(colorLookData, orNop(applyCallback));
    }


    @Override
    public void clearAllEffects(BraceletVtoApplier.ApplyCallback applyCallback) {
        this.delegate.clearAllEffects(orNop(applyCallback));
    }

    @Override
    public void getEffectIds(BraceletVtoApplier.EffectIdCallback effectIds) {
        // Unlike the apply-style calls, a null callback reaches the delegate as it is.
        this.delegate.getEffectIds(effectIds);
    }

    @Override
    public void getProductIds(BraceletVtoApplier.ProductIdCallback productIdCallback) {
        this.delegate.getProductIds(productIdCallback);
    }

    /**
     * Empty by default; subclasses may override it.
     */
    // A picture taken on the camera already shows the bracelet it drew; nothing is redrawn on it,
    // as with the ring and watch appliers' listeners.
    static void dispatchPhotoCallback(BraceletVtoApplierBase owner, Bitmap bitmap) {
    }

    void onReset() {
    }

    abstract ListenableFuture prepare(com.microsoft.clarity.ur.a colorLookData);

    abstract void reset();

    abstract ListenableFuture initialize();
}
