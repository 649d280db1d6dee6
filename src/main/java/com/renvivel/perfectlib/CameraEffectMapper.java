/*
 * Binds a camera controller and its makeup settings to a one-argument apply. Each incoming object
 * is treated as a PerfectEffect and passed, with both bound values, to
 * EffectCompositor.access$74300, whose result is returned unchanged.
 */
package com.renvivel.perfectlib;

final class CameraEffectMapper implements com.microsoft.clarity.ht.e {
    private final com.renvivel.perfectlib.makeupcam.camera.CameraController camera;
    private final com.renvivel.perfectlib.makeupcam.camera.MakeupSettings session;
    private CameraEffectMapper(com.renvivel.perfectlib.makeupcam.camera.CameraController camera, com.renvivel.perfectlib.makeupcam.camera.MakeupSettings session) {
        this.camera = camera;
        this.session = session;
    }
    public static com.microsoft.clarity.ht.e create(com.renvivel.perfectlib.makeupcam.camera.CameraController camera, com.renvivel.perfectlib.makeupcam.camera.MakeupSettings session) {
        return new CameraEffectMapper(camera, session);
    }
    @Override
    public final Object apply(Object object) {
        // Any input that is not a PerfectEffect fails the cast with ClassCastException. A null
        // input gets through the cast and reaches access$74300 as null.
        return EffectCompositor.access$74300(camera, session, (PerfectEffect)object);
    }
}
