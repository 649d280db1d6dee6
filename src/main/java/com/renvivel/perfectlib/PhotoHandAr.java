/*
 * Photo counterpart of HandCam. It keeps its own task container, hand engine and enabled
 * functionalities, and loads rings and nails with the photo flag set to true. validateState
 * requires the engine to report a detected hand. assertNotReleased throws once release has run.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.exceptions.DetectFailedException;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Photo target of the hand appliers: the effects are drawn on the hand the engine found in the
 * photo, so nothing applies while no hand is detected.
 */
@Keep
@KeepPublicClassMembers
public final class PhotoHandAr implements HandApplierTarget {

    final com.microsoft.clarity.gt.a taskDisposables = new com.microsoft.clarity.gt.a();
    final HandEngineCtrl handEngineCtrl = new HandEngineCtrl();
    private final Set<Functionality> functionalities = Collections.synchronizedSet(EnumSet.noneOf(Functionality.class));
    private volatile boolean released;

    PhotoHandAr() {
    }

    void enableFunctionality(Functionality functionality) {
        functionalities.add(functionality);
    }

    void assertNotReleased() {
        if (released) {
            throw new IllegalStateException("PhotoHandAr is released.");
        }
    }

    /**
     * When isHandDetected is false, this throws DetectFailedException instead of returning.
     */
    void validateState() {
        if (!handEngineCtrl.isHandDetected()) {
            throw new DetectFailedException("No hand detected.");
        }
    }

    HandEngineCtrl.Object3d loadRing3dObject(String obbPath) {
        // Unlike HandCam, which passes false for rings, this always passes true.
        return handEngineCtrl.loadObject3d(obbPath, true);
    }

    HandEngineCtrl.Object3d loadWrist3dObject(String obbPath, boolean photo) {
        return handEngineCtrl.loadObject3d(obbPath, photo);
    }

    HandEngineCtrl.Object3d loadNail3dObject(com.torletro.clgpuimage.hand.CLHandARFilter.HandARParameters parameters) {
        // Uses the same mode choice as HandCam.loadNail3dObject, with the mode name as the path,
        // but passes true instead of false.
        return handEngineCtrl.loadObject3d(HandCam.getVtoMode(parameters).name(), true);
    }

    /** Stops the appliers' tasks; every later call of an applier on this photo throws. */
    public void release() {
        // Set before disposal, so a concurrent assertNotReleased already fails while the tasks are
        // still being disposed.
        released = true;
        taskDisposables.dispose();
    }
}
