/*
 * Ties the RingVtoApplierBase steps to a PhotoHandAr. Prepare loads a ring 3D object from the
 * request and applies it through the hand engine, and loadResources clears all effects. Reset and
 * onReady run the PhotoHandAr's own checks.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

class HandRingOperation
extends RingVtoApplierBase {
    /**
     * Every step reads this field, so it must be non-null. Only the constructor sets it.
     */
    private PhotoHandAr photoHand;

    HandRingOperation(String name, com.microsoft.clarity.gt.a scheduler, com.microsoft.clarity.mq.b.a settings, PhotoHandAr photoHandAr) {
        super(name, scheduler, settings);
        this.photoHand = photoHandAr;
    }

    @Override
    final ListenableFuture prepare(com.microsoft.clarity.ur.a request) {
        // The ring object is loaded from request.d first, then applied with request.g, request.h
        // and false. The returned future comes straight from applyRing.
        return this.photoHand.handEngineCtrl.applyRing(this.photoHand.loadRing3dObject(request.d), request.g, request.h, false);
    }

    @Override
    final void reset() {
        this.photoHand.assertNotReleased();
    }

    @Override
    final ListenableFuture loadResources() {
        return this.photoHand.handEngineCtrl.clearAllEffects();
    }

    @Override
    final void onReady() {
        this.photoHand.validateState();
    }
}
