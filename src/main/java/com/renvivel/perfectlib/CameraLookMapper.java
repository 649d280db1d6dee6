/*
 * Maps each List passed to apply through EffectCompositor.access$75800, together with the
 * CameraController and MakeupSettings fixed at creation, and returns that result. The controller
 * and settings are held by reference and shared across every list the mapper handles.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.List;

final class CameraLookMapper implements com.microsoft.clarity.ht.e {
    private final CameraController controller;
    private final MakeupSettings settings;

    private CameraLookMapper(CameraController cameraController, MakeupSettings makeupSettings) {
        this.controller = cameraController;
        this.settings = makeupSettings;
    }

    public static com.microsoft.clarity.ht.e create(CameraController cameraController, MakeupSettings makeupSettings) {
        return new CameraLookMapper(cameraController, makeupSettings);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-List argument fails the cast.
        return EffectCompositor.access$75800(this.controller, this.settings, (List) obj);
    }
}
