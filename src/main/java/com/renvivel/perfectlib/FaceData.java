/*
 * Holds one face's rectangle, alignment data and index, all fixed by the package-private
 * constructor.
 */
package com.renvivel.perfectlib;

import android.graphics.Rect;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * A face that {@link PhotoMakeup#detectFace} found: where it is in the photo, its alignment points
 * and its index among the faces.
 */
@Keep
@KeepPublicClassMembers
public class FaceData {
    private final Rect faceRect;
    private final FaceAlignmentData alignmentData;
    final int index;

    FaceData(Rect faceRect, FaceAlignmentData alignmentData, int index) {
        this.faceRect = faceRect;
        this.alignmentData = alignmentData;
        this.index = index;
    }

    public Rect getFaceRect() {
        // Returns a new Rect so callers who change it leave the stored faceRect untouched.
        return new Rect(faceRect);
    }

    public FaceAlignmentData getAlignmentData() {
        // Unlike getFaceRect, this returns the stored reference itself.
        return alignmentData;
    }
}
