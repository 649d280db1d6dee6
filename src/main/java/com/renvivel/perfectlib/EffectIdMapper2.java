/*
 * Mapper that turns each EffectId into the result of EffectCompositor.buildEffect, using a camera
 * controller, makeup settings, a width and a height captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class EffectIdMapper2 implements com.microsoft.clarity.ht.e {
    private final CameraController camera;
    private final MakeupSettings cam;
    private final int width;
    private final int height;

    private EffectIdMapper2(CameraController camera, MakeupSettings cam, int width, int height) {
        this.camera = camera;
        this.cam = cam;
        this.width = width;
        this.height = height;
    }

    public static com.microsoft.clarity.ht.e create(CameraController camera, MakeupSettings cam, int width, int height) {
        return new EffectIdMapper2(camera, cam, width, height);
    }

    @Override
    public final Object apply(Object object) {
        // The EffectId comes last, after the fixed context, so one mapper built for a given size
        // serves every id it receives.
        return EffectCompositor.buildEffect(this.camera, this.cam, this.width, this.height, (EffectId)object);
    }
}
