/*
 * Binds an EffectCompositor and a string, and maps each CameraController.CameraResult to
 * EffectCompositor.access$72900 of the three. The compositor and string stay fixed, so only the
 * camera result changes between applies.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class VtoEffectFunction implements com.microsoft.clarity.ht.e {
    private final EffectCompositor effectCompositor;
    private final String value;

    private VtoEffectFunction(EffectCompositor effectCompositor, String value) {
        this.effectCompositor = effectCompositor;
        this.value = value;
    }

    public static com.microsoft.clarity.ht.e create(EffectCompositor effectCompositor, String value) {
        return new VtoEffectFunction(effectCompositor, value);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // Input that is not a CameraResult throws ClassCastException.
        return EffectCompositor.access$72900(effectCompositor, value, (CameraController.CameraResult) obj);
    }
}
