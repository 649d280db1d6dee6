/*
 * Defers passing one hair dye item to a dispatcher until run() is called, such as on another
 * thread.
 */
package com.renvivel.perfectlib.makeupcam.camera;

/**
 * Runnable that hands an item to a dispatcher.
 */
class ItemDispatchTask implements Runnable {
    private CameraController.ItemDispatcher dispatcher;
    private CameraController.FaceData request;
    private MakeupPatterns.HairDyeColor item;

    ItemDispatchTask(CameraController.ItemDispatcher dispatcher, CameraController.FaceData request, MakeupPatterns.HairDyeColor item) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.item = item;
    }

    @Override
    public void run() {
        // The fields are never cleared, so each further run dispatches the same item again.
        dispatcher.dispatch(item);
    }
}
