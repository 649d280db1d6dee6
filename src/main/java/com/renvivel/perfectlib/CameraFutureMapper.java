/*
 * Maps a camera result to a ListenableFuture by submitting it to the AbstractCameraRequest
 * captured in create; apply returns the future from submitRequest unchanged, so the caller can
 * chain on it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.AbstractCameraRequest;
import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

final class CameraFutureMapper implements com.microsoft.clarity.vs.n {
    private final AbstractCameraRequest cameraSource;

    private CameraFutureMapper(AbstractCameraRequest cameraSource) {
        this.cameraSource = cameraSource;
    }

    public static com.microsoft.clarity.vs.n create(AbstractCameraRequest cameraSource) {
        return new CameraFutureMapper(cameraSource);
    }

    @Override
    public final ListenableFuture apply(Object param) {
        // The parameter must be a CameraController.CameraResult; any other type throws
        // ClassCastException before submitRequest is called.
        return cameraSource.submitRequest((CameraController.CameraResult) param);
    }
}
