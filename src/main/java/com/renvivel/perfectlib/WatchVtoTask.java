/*
 * Runs the watch effect by sending initialization, reset and both render calls to the
 * WatchVtoApplierBase delegate, while building the render parameter and effect id itself.
 * createParameter scans the given settings for the first one whose SKU is classified as WATCH and
 * is also found in the database. It then combines that setting's pattern mask with the first mask
 * info for the pattern GUID. toEffectId reads that parameter's fields back out.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Watch effect task that delegates initialization, reset and rendering to a WatchVtoApplierBase.
 */
class WatchVtoTask extends VtoApplierBase {
    /**
     * Not final, but set only in the constructor; every lifecycle and render call dereferences it,
     * so a null delegate fails with NullPointerException.
     */
    private WatchVtoApplierBase delegate;

    WatchVtoTask(WatchVtoApplierBase delegate, String name, com.microsoft.clarity.gt.a context, PerfectEffect perfectEffect, com.microsoft.clarity.mq.b.a settings) {
        super(name, context, perfectEffect, settings);
        this.delegate = delegate;
    }

    @Override
    final void checkInitialized() {
        // checkInitialized maps to the delegate's onInitialize, and checkState maps to onReset.
        this.delegate.onInitialize();
    }

    @Override
    final void checkState() {
        this.delegate.onReset();
    }

    // Builds the parameter from the first watch setting whose SKU is found in the database.
    @Override
    final com.microsoft.clarity.ur.a createParameter(List list) {
        com.microsoft.clarity.ur.a parameter = null;
        // Each item is cast to VtoSetting, so a list holding other types fails with
        // ClassCastException.
        for (Object item : list) {
            VtoSetting vtoSetting = (VtoSetting) item;
            // Settings whose SKU is not classified as WATCH are skipped without touching the
            // database.
            if (com.microsoft.clarity.rr.a.a(ContentLoader.getSkuForSetting(vtoSetting).i()) == com.microsoft.clarity.is.c.WATCH) {
                com.microsoft.clarity.os.d skuResult = com.microsoft.clarity.ar.r.g(YMKDatabase.openReadable(), vtoSetting.skuGuid);
                // When d() is false, this setting is skipped and the loop moves on to the next
                // one.
                if (skuResult.d()) {
                    com.microsoft.clarity.ar.p pattern = (com.microsoft.clarity.ar.p) skuResult.c();
                    String patternGuid = pattern.m().patternGeneral.guid;
                    com.microsoft.clarity.sr.e.e_2 patternMask = pattern.m().pattern.patternMask;
                    // Only the first mask entry returned for the pattern GUID is used.
                    MakeupPatterns.MaskInfo mask = (MakeupPatterns.MaskInfo) com.microsoft.clarity.rr.q.j(patternGuid).get(0);
                    // An empty mask attribute falls back to the mask info's ratio; for example, an
                    // empty string yields mask.getObjectDistanceRatio(), while a non-empty value
                    // is used as is.
                    String distanceRatio = patternMask.attr_object_distance_ratio.isEmpty() ? mask.getObjectDistanceRatio() : patternMask.attr_object_distance_ratio;
                    parameter = com.microsoft.clarity.ur.a.a(PerfectEffect.WATCH, vtoSetting.productGuid, vtoSetting.skuGuid).b(mask.getObbPath()).a(com.microsoft.clarity.rr.b.a(distanceRatio, 0.0f)).c(mask.isRigidBody()).d();
                    // Stops at the first usable setting, so any later watch settings in the list
                    // are ignored.
                    break;
                }
            }
        }
        // Still null when the list is empty or no setting passed both checks.
        if (parameter == null) {
            throw new IllegalStateException("No valid watch VtoSetting");
        }
        return parameter;
    }

    @Override
    final ListenableFuture renderWithoutEffects() {
        return this.delegate.renderWithoutEffects();
    }

    @Override
    final ListenableFuture renderParameter(com.microsoft.clarity.ur.a parameter) {
        return this.delegate.renderParameter(parameter);
    }

    @Override
    final EffectId toEffectId(com.microsoft.clarity.ur.a parameter) {
        // Copies b as the SKU GUID and c_3 as the SKU item GUID, and attaches the whole parameter
        // to the id.
        return EffectId.newBuilder(PerfectEffect.WATCH).setSkuGuid(parameter.b).setSkuItemGuid(parameter.c_3).setParameter(parameter).build();
    }
}
