package com.renvivel.perfectlib;

import com.renvivel.perfectlib.exceptions.DetectFailedException;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;
import com.torletro.clgpuimage.hand.CLHandARFilter;

/**
 * Stand-in for the native hand AR engine (hand tracking and the nail, ring and wrist renderer of
 * the device build). No native code runs: 3D objects load as plain handles, it never finds a hand,
 * so every render fails with "No hand detected.", and clearing the effects gives no frame (null).
 */
final class HandEngineCtrl {

    /** A loaded 3D model: its file and how it is placed. */
    static final class Object3d {
        final String path;
        final boolean flag;

        Object3d(String path, boolean flag) {
            this.path = path;
            this.flag = flag;
        }
    }

    Object3d loadObject3d(String path, boolean flag) {
        return new Object3d(path, flag);
    }

    boolean isHandDetected() {
        return false;
    }

    ListenableFuture applyRing(Object3d ring, float distanceRatioBack, float distanceRatioPalm, boolean adaptiveRotate) {
        return noHand();
    }

    ListenableFuture applyWrist(Object3d wristObject, float distanceRatio, boolean rigidBody) {
        return noHand();
    }

    ListenableFuture applyNail(Object3d nail, CLHandARFilter.HandARParameters parameters) {
        return noHand();
    }

    ListenableFuture clearAllEffects() {
        return com.microsoft.clarity.vs.b.h(null);
    }

    private static ListenableFuture noHand() {
        return com.microsoft.clarity.vs.b.g(new DetectFailedException("No hand detected."));
    }
}
