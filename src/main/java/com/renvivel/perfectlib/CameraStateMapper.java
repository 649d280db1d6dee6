/*
 * Lets the static EffectCompositor.mapFaceData be passed as a reusable function object; create
 * returns the same instance every time because nothing is captured.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

/**
 * Stateless singleton that maps camera face data through EffectCompositor.
 */
final class CameraStateMapper implements com.microsoft.clarity.os.a {
    private static final CameraStateMapper INSTANCE = new CameraStateMapper();

    private CameraStateMapper() {
    }

    public static com.microsoft.clarity.os.a create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        // Input that is not a CameraController.FaceData fails the cast.
        return EffectCompositor.mapFaceData((CameraController.FaceData) obj);
    }
}
