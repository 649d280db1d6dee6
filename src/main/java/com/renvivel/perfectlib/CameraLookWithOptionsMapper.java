/*
 * Each List given to apply is passed with the captured CameraController, MakeupSettings and xt.a
 * options to EffectCompositor.access$69900, and that result is returned. All three captured values
 * are held by reference for the mapper's lifetime.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.List;

final class CameraLookWithOptionsMapper implements com.microsoft.clarity.ht.e {
    private final CameraController controller;
    private final MakeupSettings settings;
    /**
     * Passed third, between the settings and the list, on every call.
     */
    private final com.microsoft.clarity.xt.a options;

    private CameraLookWithOptionsMapper(CameraController cameraController, MakeupSettings makeupSettings, com.microsoft.clarity.xt.a options) {
        this.controller = cameraController;
        this.settings = makeupSettings;
        this.options = options;
    }

    public static com.microsoft.clarity.ht.e create(CameraController cameraController, MakeupSettings makeupSettings, com.microsoft.clarity.xt.a options) {
        return new CameraLookWithOptionsMapper(cameraController, makeupSettings, options);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument order is fixed: controller, settings, options, then the list cast from the
        // input.
        return EffectCompositor.access$69900(this.controller, this.settings, this.options, (List) obj);
    }
}
