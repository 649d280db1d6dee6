/*
 * Runnable that calls MakeupCam.enablePupilAnalysis on the MakeupCam captured at creation when
 * run, on whichever thread runs it.
 */
package com.renvivel.perfectlib;

final class MakeupCamRunnable4 implements Runnable {
    private final MakeupCam cam;

    private MakeupCamRunnable4(MakeupCam makeupCam) {
        this.cam = makeupCam;
    }

    public static Runnable create(MakeupCam makeupCam) {
        return new MakeupCamRunnable4(makeupCam);
    }

    @Override
    public final void run() {
        MakeupCam.enablePupilAnalysis(this.cam);
    }
}
