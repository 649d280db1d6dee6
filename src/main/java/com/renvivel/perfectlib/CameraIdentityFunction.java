/*
 * A stateless two-argument function shared as one instance. Its apply casts the first argument to
 * CameraController.CameraResult, ignores the second, and returns EffectCompositor.access$71200 of
 * it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class CameraIdentityFunction implements com.microsoft.clarity.ht.c {

    private static final CameraIdentityFunction INSTANCE = new CameraIdentityFunction();

    private CameraIdentityFunction() {
    }

    public static com.microsoft.clarity.ht.c getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.c
    public final Object apply(Object obj, Object obj2) {
        return EffectCompositor.access$71200((CameraController.CameraResult) obj);
    }
}
