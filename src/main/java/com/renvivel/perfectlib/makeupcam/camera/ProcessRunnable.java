/*
 * Wraps a CameraController so that processPending runs on whichever thread or handler executes
 * this Runnable.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class ProcessRunnable implements Runnable {
    private final CameraController owner;

    private ProcessRunnable(CameraController owner) {
        this.owner = owner;
    }

    public static Runnable create(CameraController owner) {
        return new ProcessRunnable(owner);
    }

    @Override
    public final void run() {
        owner.processPending();
    }
}
