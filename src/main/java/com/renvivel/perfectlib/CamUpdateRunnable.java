/*
 * Lets releaseInBackground on one MakeupCam be scheduled as a Runnable; the cam is fixed when the
 * runnable is created.
 */
package com.renvivel.perfectlib;

final class CamUpdateRunnable implements Runnable {
    private final MakeupCam cam;

    private CamUpdateRunnable(MakeupCam cam) {
        this.cam = cam;
    }

    public static Runnable create(MakeupCam cam) {
        return new CamUpdateRunnable(cam);
    }

    @Override
    public final void run() {
        cam.releaseInBackground();
    }
}
