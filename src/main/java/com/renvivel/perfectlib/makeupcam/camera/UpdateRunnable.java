/*
 * Wraps a session and a background setting holder so that CameraSession.access$24900 runs on
 * whichever thread executes this; create is the only way to build one.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class UpdateRunnable implements Runnable {
    private final CameraSession owner;
    private final BackgroundSettingHolder task;

    private UpdateRunnable(CameraSession owner, BackgroundSettingHolder task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        CameraSession.access$24900(this.owner, this.task);
    }

    public static Runnable create(CameraSession owner, BackgroundSettingHolder task) {
        return new UpdateRunnable(owner, task);
    }
}
