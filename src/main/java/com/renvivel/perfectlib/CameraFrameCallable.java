/*
 * Wraps a makeup-settings object and a task value in a Callable. call runs
 * EffectCompositor.access$66800 with both, so the work happens on whichever thread invokes call,
 * not when the callable is created.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class CameraFrameCallable implements Callable {
    private final com.renvivel.perfectlib.makeupcam.camera.MakeupSettings camera;
    private final com.microsoft.clarity.gq.f task;
    private CameraFrameCallable(com.renvivel.perfectlib.makeupcam.camera.MakeupSettings camera, com.microsoft.clarity.gq.f task) {
        this.camera = camera;
        this.task = task;
    }
    public static Callable create(com.renvivel.perfectlib.makeupcam.camera.MakeupSettings camera, com.microsoft.clarity.gq.f task) {
        return new CameraFrameCallable(camera, task);
    }
    @Override
    public final Object call() {
        // call declares no checked exceptions, so only unchecked exceptions can escape to the
        // caller.
        return EffectCompositor.access$66800(camera, task);
    }
}
