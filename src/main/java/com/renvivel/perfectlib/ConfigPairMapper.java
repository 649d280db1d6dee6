/*
 * Shared, stateless two-argument mapper that casts its first argument to
 * CameraController.CameraResult and returns EffectCompositor.extractCameraResult of it; the second
 * argument is ignored.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class ConfigPairMapper implements com.microsoft.clarity.ht.c {
    private static final ConfigPairMapper INSTANCE = new ConfigPairMapper();

    private ConfigPairMapper() {}

    public static com.microsoft.clarity.ht.c getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return EffectCompositor.extractCameraResult((CameraController.CameraResult)first);
    }
}
