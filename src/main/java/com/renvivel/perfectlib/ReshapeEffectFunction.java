/*
 * Maps a ReshapeEffectId to the result of EffectCompositor.access$69200 for the CameraController
 * captured at creation; inputs of any other type fail the cast before that call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class ReshapeEffectFunction implements com.microsoft.clarity.ht.e{
    private final CameraController camera;

    private ReshapeEffectFunction(CameraController camera) {
        this.camera = camera;
    }

    public static com.microsoft.clarity.ht.e create(final CameraController camera) {
        return new ReshapeEffectFunction(camera);
    }

    @Override
    public final Object apply(Object o) {
        return EffectCompositor.access$69200(camera, (ReshapeEffectId) o);
    }
}
