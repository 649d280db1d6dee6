/*
 * Nail applier for photos that routes each step through one PhotoHandAr. checkInitialized calls
 * its assertNotReleased and prepare calls its validateState. renderFuture loads a nail 3D object
 * for the given parameters and hands it, with those parameters, to the hand engine's applyNail,
 * returning that future.
 */
package com.renvivel.perfectlib;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

class HandArPhotoApplier extends AbstractNailApplier {
    private PhotoHandAr handAr;

    HandArPhotoApplier(String nailData, com.microsoft.clarity.gt.a source, com.microsoft.clarity.mq.b.a parameter, PhotoHandAr handAr) {
        super(nailData, source, parameter);
        this.handAr = handAr;
    }

    @Override
    final void checkInitialized() {
        handAr.assertNotReleased();
    }

    @Override
    final void prepare() {
        handAr.validateState();
    }

    @Override
    final ListenableFuture renderFuture(CLHandARFilter.HandARParameters handAr) {
        return this.handAr.handEngineCtrl.applyNail(this.handAr.loadNail3dObject(handAr), handAr);
    }
}
