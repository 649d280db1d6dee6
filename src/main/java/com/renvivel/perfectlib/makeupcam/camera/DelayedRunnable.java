package com.renvivel.perfectlib.makeupcam.camera;

/**
 * Passes a position to the owner of a target.
 */
class DelayedRunnable implements Runnable {
    private CameraController.ItemTarget target;

    private int position;

    DelayedRunnable(final CameraController.ItemTarget target, final int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void run() {
        // The index and position are read when run() executes, not when the runnable is created.
        target.owner.updatePosition(target.index, position);
    }
}
