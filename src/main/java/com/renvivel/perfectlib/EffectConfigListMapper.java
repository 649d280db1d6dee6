/*
 * Binds a camera, makeup settings and an EffectConfig, then maps each incoming List through
 * EffectCompositor.applyEffectConfigs with those three placed before the list.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import java.util.List;

final class EffectConfigListMapper implements com.microsoft.clarity.ht.e {

    private final CameraController camera;

    private final MakeupSettings state;

    private final EffectConfig config;

    private EffectConfigListMapper(final CameraController camera, final MakeupSettings state,
            final EffectConfig config) {
        this.camera = camera;
        this.state = state;
        this.config = config;
    }

    public static com.microsoft.clarity.ht.e create(final CameraController camera, final MakeupSettings state,
            final EffectConfig config) {
        return new EffectConfigListMapper(camera, state, config);
    }

    @Override
    public final Object apply(final Object obj) {
        // The settings and config are stored as given rather than copied, so any change made to
        // those objects before apply runs is what this call receives.
        return EffectCompositor.applyEffectConfigs(camera, state, config, (List) obj);
    }
}
