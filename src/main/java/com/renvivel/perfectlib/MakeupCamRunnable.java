/*
 * Holds one MakeupCam and, when run, calls that camera's stopRecorder. Running the same instance
 * again calls stopRecorder again.
 */
package com.renvivel.perfectlib;

final class MakeupCamRunnable implements com.microsoft.clarity.ht.a {
    private final MakeupCam cam;

    public static com.microsoft.clarity.ht.a create(MakeupCam makeupCam) {
        return new MakeupCamRunnable(makeupCam);
    }

    private MakeupCamRunnable(MakeupCam makeupCam) {
        this.cam = makeupCam;
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        this.cam.stopRecorder();
    }
}
