/*
 * Loads a CameraController.CameraResult, then refreshes the owner's camera, and returns the same
 * result object once both steps finish.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

import java.util.concurrent.Callable;

class LoadEffectTask implements Callable {
    private ExecutorCamera owner;
    private CameraController.CameraResult effect;

    LoadEffectTask(ExecutorCamera owner, CameraController.CameraResult effect) {
        this.owner = owner;
        this.effect = effect;
    }

    @Override
    public Object call() {
        this.effect.load();
        this.owner.cam.refresh();
        return this.effect;
    }
}
