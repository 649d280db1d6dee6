/*
 * Carries a float to a PhotoMakeup.FrameProcessingThread: run calls
 * FrameProcessingThread.setPupilDistanceAsync with the stored thread object and that value. The
 * value stored as level is what setPupilDistanceAsync receives.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupSetLevelTask implements Runnable {
    public static Runnable create(PhotoMakeup.FrameProcessingThread frameProcessingThread, float level) {
        return new PhotoMakeupSetLevelTask(frameProcessingThread, level);
    }

    private PhotoMakeupSetLevelTask(PhotoMakeup.FrameProcessingThread frameProcessingThread, float level) {
        this.owner = frameProcessingThread;
        this.level = level;
    }

    @Override
    public final void run() {
        PhotoMakeup.FrameProcessingThread.setPupilDistanceAsync(this.owner, this.level);
    }

    private final PhotoMakeup.FrameProcessingThread owner;
    private final float level;
}
