/*
 * Defers MakeupCam.releaseInstance for a captured camera behind a Callable, so the release can run
 * on an executor and its return value can be collected.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamCallable implements Callable {
    private final MakeupCam cam;

    private MakeupCamCallable(MakeupCam cam) {
        this.cam = cam;
    }

    public static Callable create(MakeupCam cam) {
        return new MakeupCamCallable(cam);
    }

    @Override
    public final Object call() {
        return MakeupCam.releaseInstance(this.cam);
    }
}
