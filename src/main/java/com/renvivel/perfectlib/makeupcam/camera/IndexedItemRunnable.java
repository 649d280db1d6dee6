/*
 * Same deferred call as DelayedItemRunnable, but for an IndexCallback: run passes the stored face
 * data and index to onItemReady.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class IndexedItemRunnable implements Runnable {
    private final CameraController.IndexCallback target;
    private final CameraController.FaceData item;
    private final int index;

    private IndexedItemRunnable(CameraController.IndexCallback target, CameraController.FaceData item, int index) {
        this.target = target;
        this.item = item;
        this.index = index;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static Runnable create(CameraController.IndexCallback target, CameraController.FaceData item, int index) {
        return new IndexedItemRunnable(target, item, index);
    }

    @Override
    public final void run() {
        target.onItemReady(item, index);
    }
}
