/*
 * Watch try-on applier that forwards each public call to a WatchVtoTask, built with this instance,
 * PerfectEffect.WATCH and the given log tag, disposables and config provider. Subclasses supply
 * renderParameter, renderWithoutEffects and onInitialize, and onReset does nothing unless
 * overridden.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

abstract class WatchVtoApplierBase extends WatchVtoApplier
{
    /**
     * Null apply callbacks are replaced with ApplyCallback.NOP, so the apply paths always receive
     * a non-null callback.
     */
    private static ApplyCallback nonNullCallback(final ApplyCallback callback)
    {
        return callback != null ? callback : ApplyCallback.NOP;
    }

    private final VtoApplierBase applier;

    WatchVtoApplierBase(final String logTag, final com.microsoft.clarity.gt.a disposables, final com.microsoft.clarity.mq.b.a configProvider)
    {
        this.applier = new WatchVtoTask(this, logTag, disposables, PerfectEffect.WATCH, configProvider);
    }

    @Override
    public Cancelable apply(final List vtoSettings, final ApplyCallback callback)
    {
        return applier.apply(vtoSettings, nonNullCallback(callback));
    }

    @Override
    public void applyEffectIds(final List effectIds, final ApplyCallback callback)
    {
        applier.applyEffectIds(effectIds, nonNullCallback(callback));
    }

    @Override
    public void clearAllEffects(final ApplyCallback callback)
    {
        applier.clearAllEffects(nonNullCallback(callback));
    }

    /**
     * There is no NOP substitution here: a null callback reaches VtoApplierBase.getEffectIds,
     * where requireNonNull throws NullPointerException. getProductIds behaves the same way.
     */
    @Override
    public void getEffectIds(final EffectIdCallback callback)
    {
        applier.getEffectIds(callback);
    }

    @Override
    public void getProductIds(final ProductIdCallback callback)
    {
        applier.getProductIds(callback);
    }

    abstract ListenableFuture renderParameter(com.microsoft.clarity.ur.a parameter);

    abstract ListenableFuture renderWithoutEffects();

    abstract void onInitialize();

    void onReset()
    {
    }
}
