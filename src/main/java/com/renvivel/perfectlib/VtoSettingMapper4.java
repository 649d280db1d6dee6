/*
 * Mapper that calls EffectCompositor.applyVtoSetting for each ar.a value, with a VtoSetting, a
 * camera controller, makeup settings, a width and a height captured at creation, and emits the
 * result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class VtoSettingMapper4 implements com.microsoft.clarity.ht.e {
    private final VtoSetting setting;
    private final CameraController camera;
    private final MakeupSettings cam;
    private final int width;
    private final int height;

    private VtoSettingMapper4(VtoSetting setting, CameraController camera, MakeupSettings cam, int width, int height) {
        this.setting = setting;
        this.camera = camera;
        this.cam = cam;
        this.width = width;
        this.height = height;
    }

    public static com.microsoft.clarity.ht.e create(VtoSetting setting, CameraController camera, MakeupSettings cam, int width, int height) {
        return new VtoSettingMapper4(setting, camera, cam, width, height);
    }

    @Override
    public final Object apply(Object object) {
        // The incoming value is cast and passed last. Width and height are both int, so their
        // order must match the callee's parameters.
        return EffectCompositor.applyVtoSetting(this.setting, this.camera, this.cam, this.width, this.height, (com.microsoft.clarity.ar.a)object);
    }
}
