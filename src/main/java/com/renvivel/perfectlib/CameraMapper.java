/*
 * Maps each input, cast to a, through EffectCompositor.applyMakeupType with the CameraController
 * fixed at creation, and returns whatever that call yields as the mapped value.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class CameraMapper implements com.microsoft.clarity.os.a {

    private final CameraController camera;

    private CameraMapper(final CameraController camera) {
        this.camera = camera;
    }

    public static com.microsoft.clarity.os.a create(final CameraController camera) {
        return new CameraMapper(camera);
    }

    @Override
    public final Object apply(final Object obj) {
        return EffectCompositor.applyMakeupType(camera, (com.microsoft.clarity.is.a) obj);
    }
}
