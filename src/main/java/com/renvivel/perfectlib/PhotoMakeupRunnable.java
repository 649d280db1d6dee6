/*
 * Wraps one PhotoMakeup.FrameProcessingThread in a java.lang.Runnable. run() passes it to
 * PhotoMakeup.FrameProcessingThread.access$5200, so that work happens on whichever thread executes
 * this Runnable.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupRunnable implements Runnable {
    private final PhotoMakeup.FrameProcessingThread task;

    public static Runnable create(PhotoMakeup.FrameProcessingThread frameProcessingThread) {
        return new PhotoMakeupRunnable(frameProcessingThread);
    }

    private PhotoMakeupRunnable(PhotoMakeup.FrameProcessingThread frameProcessingThread) {
        this.task = frameProcessingThread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PhotoMakeup.FrameProcessingThread.access$5200(this.task);
    }
}
