/*
 * Defers MakeupCam.releaseSessionResources for one captured MakeupCam until run, so the call can
 * be posted to a thread or handler.
 */
package com.renvivel.perfectlib;

final class MakeupCamRunnable2 implements Runnable {
    private final MakeupCam camera;

    private MakeupCamRunnable2(MakeupCam makeupCam) {
        this.camera = makeupCam;
    }

    public static Runnable create(MakeupCam makeupCam) {
        return new MakeupCamRunnable2(makeupCam);
    }

    @Override
    public final void run() {
        MakeupCam.releaseSessionResources(this.camera);
    }
}
