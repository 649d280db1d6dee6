/*
 * Defers EffectCompositor.lambda$null$11 with a captured Set and MakeupSettings until call, then
 * returns its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.Set;
import java.util.concurrent.Callable;

final class SetCameraCallable
implements Callable {
    /**
     * The set is stored by reference, so the delegated method receives its contents at call time,
     * not at create time.
     */
    private final Set set;
    private final MakeupSettings camera;

    private SetCameraCallable(Set set, MakeupSettings makeupSettings) {
        this.set = set;
        this.camera = makeupSettings;
    }

    public static Callable create(Set set, MakeupSettings makeupSettings) {
        return new SetCameraCallable(set, makeupSettings);
    }

    @Override
    public final Object call() {
        return EffectCompositor.lambda$null$11(this.set, this.camera);
    }
}
