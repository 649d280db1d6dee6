/*
 * Runnable that carries a frame processor and a hair dye color and, when run, passes that color to
 * the processor's applyColor method.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class ApplyTask implements Runnable {
    private CameraController.FrameProcessor handler;
    private CameraController.FaceData item;
    private int index;
    private MakeupPatterns.HairDyeColor entry;

    ApplyTask(CameraController.FrameProcessor dye, CameraController.FaceData window, int view, MakeupPatterns.HairDyeColor item) {
        this.handler = dye;
        this.item = window;
        this.index = view;
        this.entry = item;
    }

    @Override
    public void run() {
        handler.applyColor(entry);
    }
}
