/*
 * Runnable that, when run, calls MakeupCam.disablePupilAnalysis for the MakeupCam captured by
 * create.
 */
package com.renvivel.perfectlib;

final class MakeupCamStopTask implements Runnable {
    private final MakeupCam cam;

    private MakeupCamStopTask(MakeupCam cam) {
        this.cam = cam;
    }

    public static Runnable create(MakeupCam cam) {
        return new MakeupCamStopTask(cam);
    }


    @Override
    public final void run() {
        MakeupCam.disablePupilAnalysis(cam);
    }
}
