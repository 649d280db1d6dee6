/*
 * A ring applier bound to a HandCam. Preparing applies a ring 3D object loaded from the
 * parameters. Loading resources clears all effects on the hand engine. Reset only checks that the
 * camera has not been released.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

class HandEffectTask extends RingVtoApplierBase {
    private HandCam cam;

    HandEffectTask(String producId, com.microsoft.clarity.gt.a packUtils, com.microsoft.clarity.mq.b.a listener, HandCam cam) {
        super(producId, packUtils, listener);
        this.cam = cam;
    }

    @Override
    final ListenableFuture prepare(com.microsoft.clarity.ur.a parms) {
        // parms.d selects the object the camera loads; g, h and i are passed to applyRing as they
        // are.
        return this.cam.handEngineCtrl.applyRing(this.cam.loadRing3dObject(parms.d), parms.g, parms.h, parms.i);
    }

    @Override
    final void reset() {
        this.cam.assertNotReleased();
    }

    @Override
    final ListenableFuture loadResources() {
        return this.cam.handEngineCtrl.clearAllEffects();
    }
}
