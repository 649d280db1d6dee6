/*
 * Binds one ImageProcessor so that its handleCameraResult can be passed wherever this function
 * type is expected; create builds a new instance for each processor.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

/**
 * Maps each camera result through the held ImageProcessor.
 */
final class CameraResultFunction implements com.microsoft.clarity.ht.e {
    private final ImageProcessor _source;

    private CameraResultFunction(ImageProcessor photoMakeupInternal) {
        this._source = photoMakeupInternal;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor photoMakeupInternal) {
        return new CameraResultFunction(photoMakeupInternal);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // The input must be a CameraController.CameraResult, and whatever handleCameraResult
        // returns becomes this function's output unchanged.
        return this._source.handleCameraResult((CameraController.CameraResult) obj);
    }
}
