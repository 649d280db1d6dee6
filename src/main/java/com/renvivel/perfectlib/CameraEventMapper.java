/*
 * Stateless two-argument apply that reads only its first argument, as a
 * CameraController.CameraResult, and returns what EffectCompositor.access$73900 makes of it.
 */
package com.renvivel.perfectlib;

final class CameraEventMapper implements com.microsoft.clarity.ht.c {
    private static final CameraEventMapper INSTANCE = new CameraEventMapper();
    private CameraEventMapper() {
    }
    public static com.microsoft.clarity.ht.c instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object, Object object2) {
        // The second argument is never read.
        return EffectCompositor.access$73900((com.renvivel.perfectlib.makeupcam.camera.CameraController.CameraResult)object);
    }
}
