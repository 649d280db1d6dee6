/*
 * Turns each EffectId into a single effect by calling EffectCompositor.createSingleEffectFromId
 * with a CameraController, a MakeupSettings and two ints fixed when create is called.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class EffectApplyFunction2 implements com.microsoft.clarity.ht.e {
    private final CameraController camera;
    private final MakeupSettings session;
    /**
     * firstValue and secondValue are passed by position after camera and session, so their order
     * at create must match the order createSingleEffectFromId expects.
     */
    private final int firstValue;
    private final int secondValue;

    private EffectApplyFunction2(CameraController camera, MakeupSettings session, int firstValue, int secondValue) {
        this.camera = camera;
        this.session = session;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static com.microsoft.clarity.ht.e create(CameraController camera, MakeupSettings session, int firstValue, int secondValue) {
        return new EffectApplyFunction2(camera, session, firstValue, secondValue);
    }

    /**
     * Only the EffectId varies between calls, and the other four arguments are the same for every
     * element this function is applied to.
     */
    @Override
    public final Object apply(Object effectId) {
        return EffectCompositor.createSingleEffectFromId(this.camera, this.session, this.firstValue, this.secondValue, (EffectId) effectId);
    }
}
