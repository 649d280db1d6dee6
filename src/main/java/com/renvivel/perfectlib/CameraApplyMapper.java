/*
 * Binds an EffectLogger and a MakeupSettings so that applying it to an xt.a value forwards all
 * three to EffectCompositor.access$73400 and returns that result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class CameraApplyMapper implements com.microsoft.clarity.ht.e
{

private CameraApplyMapper(EffectCompositor.EffectLogger mode, MakeupSettings camera) {
    super();
    this.mode = mode;
    this.camera = camera;
}

public static com.microsoft.clarity.ht.e create(EffectCompositor.EffectLogger mode, MakeupSettings camera) {
    return new CameraApplyMapper(mode, camera);
}

@Override
public final Object apply(Object t) {
    // A non-null input of any other type fails this cast with ClassCastException before the
    // compositor is reached.
    return EffectCompositor.access$73400(mode, camera, (com.microsoft.clarity.xt.a) t);
}

private final EffectCompositor.EffectLogger mode;

private final MakeupSettings camera;

}
