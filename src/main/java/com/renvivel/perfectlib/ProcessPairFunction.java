/*
 * Binds a CameraController, MakeupSettings and two ints at creation; for each Pair passed to apply
 * it calls EffectCompositor.access$34000 with those four values followed by the Pair, and returns
 * that result.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class ProcessPairFunction implements com.microsoft.clarity.ht.e {
    private final com.renvivel.perfectlib.makeupcam.camera.CameraController camera;
    private final com.renvivel.perfectlib.makeupcam.camera.MakeupSettings cameraConfig;
    /**
     * firstInt and secondInt reach access$34000 in the argument order of create; no range check is
     * made here, so any int, including zero or a negative value, is passed through.
     */
    private final int firstInt;
    private final int secondInt;

    private ProcessPairFunction(com.renvivel.perfectlib.makeupcam.camera.CameraController cameraController, com.renvivel.perfectlib.makeupcam.camera.MakeupSettings makeupSettings, int firstInt, int secondInt) {
        this.camera = cameraController;
        this.cameraConfig = makeupSettings;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public static com.microsoft.clarity.ht.e create(com.renvivel.perfectlib.makeupcam.camera.CameraController cameraController, com.renvivel.perfectlib.makeupcam.camera.MakeupSettings makeupSettings, int firstInt, int secondInt) {
        return new ProcessPairFunction(cameraController, makeupSettings, firstInt, secondInt);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return EffectCompositor.access$34000(this.camera, this.cameraConfig, this.firstInt, this.secondInt, (Pair) obj);
    }
}
