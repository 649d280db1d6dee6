/*
 * Defers MakeupCam.applyPupilDistance for one camera and one float value, both fixed at creation,
 * until run executes.
 */
package com.renvivel.perfectlib;

final class MakeupCamRunner implements Runnable {
    private final MakeupCam cam;
    /**
     * Stored as given; no range check is made before it is handed on.
     */
    private final float value;
    private MakeupCamRunner(MakeupCam cam, float value) {
        this.cam = cam;
        this.value = value;
    }
    public static Runnable create(MakeupCam cam, float value) {
        return new MakeupCamRunner(cam, value);
    }
    @Override
    public final void run() {
        MakeupCam.applyPupilDistance(cam, value);
    }
}
