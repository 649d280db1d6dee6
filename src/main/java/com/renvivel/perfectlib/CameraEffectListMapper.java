/*
 * Captures a camera controller, makeup settings, a layer config and a flag. It then maps each
 * incoming List through EffectCompositor.buildCameraLayers, with those four values placed ahead of
 * the list, and returns that call's result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.List;

final class CameraEffectListMapper implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(CameraController cameraController, MakeupSettings makeupSettings, com.microsoft.clarity.xt.a layerConfig, boolean enabled) {
        return new CameraEffectListMapper(cameraController, makeupSettings, layerConfig, enabled);
    }

    private CameraEffectListMapper(CameraController cameraController, MakeupSettings makeupSettings, com.microsoft.clarity.xt.a layerConfig, boolean enabled) {
        this.camera = cameraController;
        // The field named cameraManager holds the MakeupSettings argument and becomes the second
        // argument to buildCameraLayers.
        this.cameraManager = makeupSettings;
        this.config = layerConfig;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object object) {
        // The cast checks only that the object is a List, not its element types.
        return EffectCompositor.buildCameraLayers(this.camera, this.cameraManager, this.config, this.enabled, (List)object);
    }

    private final CameraController camera;
    private final MakeupSettings cameraManager;
    private final com.microsoft.clarity.xt.a config;
    private final boolean enabled;
}
