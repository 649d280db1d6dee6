/*
 * Holds a callback and one progress value, both fixed at creation, and when run passes them to
 * LookHandler.notifyProgress. Each progress update needs its own instance, and the notification
 * happens on whichever thread calls run().
 */
package com.renvivel.perfectlib;

/**
 * Hands a download's progress to the callback.
 */
final class DownloadProgressRunnable implements Runnable {
    private final LookHandler.DownloadCallback callback;
    private final com.microsoft.clarity.np.e.b progress;

    private DownloadProgressRunnable(LookHandler.DownloadCallback callback, com.microsoft.clarity.np.e.b progress) {
        this.callback = callback;
        this.progress = progress;
    }

    static Runnable create(LookHandler.DownloadCallback callback, com.microsoft.clarity.np.e.b progress) {
        return new DownloadProgressRunnable(callback, progress);
    }

    @Override
    public final void run() {
        LookHandler.notifyProgress(callback, progress);
    }
}
