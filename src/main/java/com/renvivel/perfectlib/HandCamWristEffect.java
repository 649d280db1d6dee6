/*
 * Wrist effect driven by a HandCam. prepare loads the wrist 3D object from setting.d, with false
 * as the second argument, and applies it with setting.e and setting.f through the hand engine.
 * initialize clears all effects, and reset only asserts that the camera is not released.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

class HandCamWristEffect
extends BraceletVtoApplierBase {
    private HandCam cam;

    HandCamWristEffect(String name, com.microsoft.clarity.gt.a group, com.microsoft.clarity.mq.b.a options, HandCam handCam) {
        super(name, group, options);
        this.cam = handCam;
    }

    @Override
    final ListenableFuture prepare(com.microsoft.clarity.ur.a setting) {
        return this.cam.handEngineCtrl.applyWrist(this.cam.loadWrist3dObject(setting.d, false), setting.e, setting.f);
    }

    @Override
    final void reset() {
        this.cam.assertNotReleased();
    }

    @Override
    final ListenableFuture initialize() {
        return this.cam.handEngineCtrl.clearAllEffects();
    }
}
