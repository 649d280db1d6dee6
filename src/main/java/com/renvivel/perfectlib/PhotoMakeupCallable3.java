/*
 * Defers PhotoMakeup.FrameProcessingThread.access$4200 for a given thread and CameraResult until
 * call() runs, and returns that method's result unchanged. The field named callback holds the
 * CameraResult.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PhotoMakeupCallable3 implements Callable {
    private final PhotoMakeup.FrameProcessingThread owner;

    private final com.renvivel.perfectlib.makeupcam.camera.CameraController.CameraResult callback;

    private PhotoMakeupCallable3(PhotoMakeup.FrameProcessingThread thread, com.renvivel.perfectlib.makeupcam.camera.CameraController.CameraResult cameraResult) {
        this.owner = thread;
        this.callback = cameraResult;
    }

    public static Callable create(PhotoMakeup.FrameProcessingThread thread, com.renvivel.perfectlib.makeupcam.camera.CameraController.CameraResult cameraResult) {
        return new PhotoMakeupCallable3(thread, cameraResult);
    }

    /**
     * No checked exceptions are declared, so only unchecked failures from access$4200 propagate
     * out of call.
     */
    public final Object call() {
        return PhotoMakeup.FrameProcessingThread.access$4200(this.owner, this.callback);
    }
}
