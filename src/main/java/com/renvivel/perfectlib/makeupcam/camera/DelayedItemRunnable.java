/*
 * Packages a face data item and its index so onItemReady can be called on the ItemCallback later,
 * on whatever thread runs it.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class DelayedItemRunnable implements Runnable {
    private final CameraController.ItemCallback target;
    private final CameraController.FaceData item;
    private final int index;

    private DelayedItemRunnable(CameraController.ItemCallback target, CameraController.FaceData item, int index) {
        this.target = target;
        this.item = item;
        this.index = index;
    }

    public static Runnable create(CameraController.ItemCallback target, CameraController.FaceData item, int index) {
        return new DelayedItemRunnable(target, item, index);
    }

    @Override
    public final void run() {
        // Passes the stored values exactly as they were given to create.
        target.onItemReady(item, index);
    }
}
