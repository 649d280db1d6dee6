/*
 * Adapts HandCam's picture-taken listener to a BraceletVtoApplierBase. Each taken Bitmap is
 * forwarded, with the applier captured at creation, to the static
 * BraceletVtoApplierBase.dispatchPhotoCallback.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class PictureTakenListenerImpl implements HandCam.OnPictureTakenListener {
    public static HandCam.OnPictureTakenListener create(BraceletVtoApplierBase braceletVtoApplierBase) {
        return new PictureTakenListenerImpl(braceletVtoApplierBase);
    }

    private PictureTakenListenerImpl(BraceletVtoApplierBase braceletVtoApplierBase) {
        this.owner = braceletVtoApplierBase;
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        BraceletVtoApplierBase.dispatchPhotoCallback(this.owner, bitmap);
    }

    private final BraceletVtoApplierBase owner;
}
