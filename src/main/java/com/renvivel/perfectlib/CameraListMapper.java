/*
 * Maps a List to the result of EffectCompositor.createBackgroundEffect for the CameraController
 * fixed at creation; an input that is not a List fails the cast before that call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

import java.util.List;

final class CameraListMapper implements com.microsoft.clarity.ht.e{
    private final CameraController camera;

    private CameraListMapper(CameraController camera) {
        this.camera = camera;
    }

    public static com.microsoft.clarity.ht.e create(CameraController camera) {
        return new CameraListMapper(camera);
    }

    @Override
    public final Object apply(Object o) {
        return EffectCompositor.createBackgroundEffect(camera, (List)o);
    }
}
