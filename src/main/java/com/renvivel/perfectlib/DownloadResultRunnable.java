/*
 * Captures a download callback together with a result object, so that LookHandler's downloadFile
 * completion step can run later as a Runnable.
 */
package com.renvivel.perfectlib;

final class DownloadResultRunnable implements Runnable {
    private final LookHandler.DownloadCallback callback;
    private final com.microsoft.clarity.np.e.b result;

    private DownloadResultRunnable(
            LookHandler.DownloadCallback callback, com.microsoft.clarity.np.e.b result
    ) {
        this.callback = callback;
        this.result = result;
    }

    public static Runnable create(
            LookHandler.DownloadCallback callback, com.microsoft.clarity.np.e.b result
    ) {
        return new DownloadResultRunnable(callback, result);
    }

    @Override
    public final void run() {
        // Both values are fixed when the runnable is created, so running it twice passes the same
        // callback and result again.
        LookHandler.lambda$downloadFile$0(this.callback, this.result);
    }
}
