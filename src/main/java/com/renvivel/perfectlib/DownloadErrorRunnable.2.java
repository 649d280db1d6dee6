/*
 * Holds a failure reason and a DownloadAndApplyCallback, so ImageProcessor.reportDownloadError can
 * run later on whatever thread executes this Runnable; the reason is passed first and the callback
 * second.
 */
package com.renvivel.perfectlib;

final class DownloadErrorReportRunnable implements Runnable {

    private final Throwable reason;

    private final VtoApplier.DownloadAndApplyCallback callback;

    private DownloadErrorReportRunnable(
            final Throwable reason, final VtoApplier.DownloadAndApplyCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    public static Runnable create(
            final Throwable reason, final VtoApplier.DownloadAndApplyCallback callback) {
        return new DownloadErrorReportRunnable(reason, callback);
    }

    @Override
    public final void run() {
        ImageProcessor.reportDownloadError(reason, callback);
    }
}
