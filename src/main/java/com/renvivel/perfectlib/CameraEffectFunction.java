/*
 * Binds an EffectLogger and a MakeupSettings ahead of time. A later apply can then pass each
 * incoming EffectCompositor.EffectBundle, together with both, to
 * EffectCompositor.lambda$withLogger$2 and return its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class CameraEffectFunction
implements com.microsoft.clarity.ht.e {
    private final EffectCompositor.EffectLogger handler;
    private final MakeupSettings camera;

    private CameraEffectFunction(EffectCompositor.EffectLogger effectLogger, MakeupSettings makeupSettings) {
        this.handler = effectLogger;
        this.camera = makeupSettings;
    }

    public static com.microsoft.clarity.ht.e create(EffectCompositor.EffectLogger effectLogger, MakeupSettings makeupSettings) {
        return new CameraEffectFunction(effectLogger, makeupSettings);
    }

    @Override
    public final Object apply(Object object) {
        // The argument must be an EffectBundle, or the cast fails with ClassCastException. The
        // same logger and settings are reused on every apply.
        return EffectCompositor.lambda$withLogger$2(this.handler, this.camera, (EffectCompositor.EffectBundle)object);
    }
}
