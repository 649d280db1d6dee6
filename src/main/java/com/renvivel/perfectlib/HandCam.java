package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Live camera target of the hand appliers. The appliers built on it enable their functionality,
 * run their tasks on its disposables and render through its hand engine; a taken picture goes to
 * the listener of the last applier created.
 */
@Keep
@KeepPublicClassMembers
public final class HandCam implements HandApplierTarget {

    interface OnPictureTakenListener {
        OnPictureTakenListener NOP = new OnPictureTakenListener() {
        };

        // An applier without a photo step ignores the picture.
        default void onPictureTaken(Bitmap bitmap) {
        }
    }

    final com.microsoft.clarity.gt.a taskDisposables = new com.microsoft.clarity.gt.a();
    final HandEngineCtrl handEngineCtrl = new HandEngineCtrl();
    volatile OnPictureTakenListener onPictureTakenListener = OnPictureTakenListener.NOP;
    private final Set<Functionality> functionalities = Collections.synchronizedSet(EnumSet.noneOf(Functionality.class));
    private volatile boolean released;

    HandCam() {
    }

    void enableFunctionality(Functionality functionality) {
        functionalities.add(functionality);
    }

    void assertNotReleased() {
        if (released) {
            throw new IllegalStateException("HandCam is released.");
        }
    }

    HandEngineCtrl.Object3d loadRing3dObject(String obbPath) {
        return handEngineCtrl.loadObject3d(obbPath, false);
    }

    HandEngineCtrl.Object3d loadWrist3dObject(String obbPath, boolean photo) {
        return handEngineCtrl.loadObject3d(obbPath, photo);
    }

    /** Stops the appliers' tasks; every later call of an applier on this camera throws. */
    public void release() {
        released = true;
        taskDisposables.dispose();
    }
}
