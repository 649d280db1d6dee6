/*
 * Defers a face callback: run passes the stored face data and index to the listener's onFace on
 * whichever thread runs it.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class RenderRunnable implements Runnable {
    private CameraController.FaceListener listener;
    private CameraController.FaceData source;
    private int index;

    RenderRunnable(CameraController.FaceListener listener, CameraController.FaceData source, int index) {
        this.listener = listener;
        this.source = source;
        this.index = index;
    }

    @Override
    public void run() {
        this.listener.onFace(this.source, this.index);
    }
}
