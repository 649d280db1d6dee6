/*
 * Maps each incoming EffectId to the result of EffectCompositor.buildEffectIdTask and puts the
 * camera, the settings and two ints captured at creation ahead of it in the call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class EffectIdMapper4 implements com.microsoft.clarity.ht.e {

    private final CameraController camera;

    private final MakeupSettings state;

    private final int mode;

    private final int level;

    private EffectIdMapper4(
            final CameraController camera,
            final MakeupSettings state,
            final int mode,
            final int level) {
        this.camera = camera;
        this.state = state;
        this.mode = mode;
        this.level = level;
    }

    public static com.microsoft.clarity.ht.e create(
            final CameraController camera,
            final MakeupSettings state,
            final int mode,
            final int level) {
        return new EffectIdMapper4(camera, state, mode, level);
    }

    @Override
    public final Object apply(final Object obj) {
        // Argument order matters here: mode comes before level, and both are plain ints, so
        // swapping them at create still compiles but passes the two values the wrong way round.
        return EffectCompositor.buildEffectIdTask(camera, state, mode, level, (EffectId) obj);
    }
}
