/*
 * Defers a hair dye color callback: run hands the stored entry to the listener's onColor, on
 * whichever thread or executor runs this object.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class DispatchRunnable implements Runnable {
    private CameraController.ColorListener listener;
    private CameraController.FaceData source;
    private int index;
    private MakeupPatterns.HairDyeColor entry;

    DispatchRunnable(CameraController.ColorListener listener, CameraController.FaceData source, int index, MakeupPatterns.HairDyeColor entry) {
        this.listener = listener;
        this.source = source;
        this.index = index;
        this.entry = entry;
    }

    @Override
    public void run() {
        this.listener.onColor(this.entry);
    }
}
