/*
 * Captures a callback and a total count at creation and, when run, passes both to
 * LookHandler.notifyDownloadStarted. The notification happens on whichever thread calls run(), not
 * on the thread that created the runnable.
 */
package com.renvivel.perfectlib;

/**
 * Tells the callback that the download of the looks starts.
 */
final class DownloadLooksStartRunnable implements Runnable {
    private final LookHandler.DownloadLooksCallback callback;
    private final int totalCount;

    private DownloadLooksStartRunnable(LookHandler.DownloadLooksCallback callback, int totalCount) {
        this.callback = callback;
        this.totalCount = totalCount;
    }

    static Runnable create(LookHandler.DownloadLooksCallback callback, int totalCount) {
        return new DownloadLooksStartRunnable(callback, totalCount);
    }

    @Override
    public final void run() {
        LookHandler.notifyDownloadStarted(callback, totalCount);
    }
}
