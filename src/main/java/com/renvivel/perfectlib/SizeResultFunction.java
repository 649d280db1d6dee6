/*
 * Binds a width and a height, the first and second int, to a CameraController.SizeFunction. Its
 * apply passes them with each SizeInput to EffectCompositor.access$27900, so both values stay
 * fixed for every call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class SizeResultFunction implements CameraController.SizeFunction {
    private final int height;
    private final int width;

    private SizeResultFunction(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public static CameraController.SizeFunction create(int i, int i2) {
        return new SizeResultFunction(i, i2);
    }

    @Override // com.renvivel.perfectlib.makeupcam.camera.CameraController.SizeFunction
    public final Object apply(CameraController.SizeInput sizeInput) {
        return EffectCompositor.access$27900(this.width, this.height, sizeInput);
    }
}
