/*
 * Wrist effect driven by a PhotoHandAr. renderParameter loads the wrist 3D object from setting.d,
 * passing true where HandCamWristEffect passes false, and applies it with setting.e and setting.f
 * through the hand engine. renderWithoutEffects clears all effects, onInitialize asserts the
 * instance is not released, and onReset calls validateState.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

class PhotoHandWristEffect
extends WatchVtoApplierBase {
    private PhotoHandAr ar;

    PhotoHandWristEffect(String name, com.microsoft.clarity.gt.a group, com.microsoft.clarity.mq.b.a options, PhotoHandAr photoHandAr) {
        super(name, group, options);
        this.ar = photoHandAr;
    }

    @Override
    final ListenableFuture renderParameter(com.microsoft.clarity.ur.a setting) {
        return this.ar.handEngineCtrl.applyWrist(this.ar.loadWrist3dObject(setting.d, true), setting.e, setting.f);
    }

    @Override
    final void onInitialize() {
        this.ar.assertNotReleased();
    }

    @Override
    final ListenableFuture renderWithoutEffects() {
        return this.ar.handEngineCtrl.clearAllEffects();
    }

    @Override
    final void onReset() {
        this.ar.validateState();
    }
}
