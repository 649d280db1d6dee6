/*
 * Runnable that has the renderer update the given face index and then passes that face's data to
 * the renderer's callback, so onUpdate reads the data after the update.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class DeferredUpdateTask implements Runnable {
    private CameraController.Renderer owner;
    private CameraController.FaceData item;
    private int index;

    DeferredUpdateTask(CameraController.Renderer item, CameraController.FaceData owner, int index) {
        this.owner = item;
        this.item = owner;
        this.index = index;
    }

    @Override
    public void run() {
        owner.update(item, index);
        owner.callback.onUpdate(item.getFace(index).data);
    }
}
