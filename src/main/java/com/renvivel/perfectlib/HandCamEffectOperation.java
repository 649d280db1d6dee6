/*
 * Subclass of WatchVtoApplierBase that routes its hooks to a HandCam. Initialization only asserts
 * the camera is not released, rendering applies a wrist object, and rendering without effects
 * clears them all.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

class HandCamEffectOperation
extends WatchVtoApplierBase {
    HandCamEffectOperation(String string, com.microsoft.clarity.gt.a settings, com.microsoft.clarity.mq.b.a callbacks, HandCam handCam) {
        super(string, settings, callbacks);
        this.cam = handCam;
    }

    @Override
    final ListenableFuture renderParameter(com.microsoft.clarity.ur.a renderParameter) {
        // The wrist object is loaded from the parameter's d with the flag true, then applied with
        // its e and f. The future from applyWrist is returned as is.
        return this.cam.handEngineCtrl.applyWrist(this.cam.loadWrist3dObject(renderParameter.d, true), renderParameter.e, renderParameter.f);
    }

    @Override
    final void onInitialize() {
        this.cam.assertNotReleased();
    }

    @Override
    final ListenableFuture renderWithoutEffects() {
        return this.cam.handEngineCtrl.clearAllEffects();
    }

    private HandCam cam;
}
