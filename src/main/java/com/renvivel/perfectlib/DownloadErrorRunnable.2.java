package com.renvivel.perfectlib;

/**
 * Holds an error and a callback so the report can be posted as a Runnable, for example to another
 * thread.
 */
final class DownloadErrorRunnable implements Runnable {

    private final Throwable reason;

    private final VtoApplier.DownloadAndApplyCallback callback;

    private DownloadErrorRunnable(
            final Throwable reason, final VtoApplier.DownloadAndApplyCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    public static Runnable create(
            final Throwable reason, final VtoApplier.DownloadAndApplyCallback callback) {
        return new DownloadErrorRunnable(reason, callback);
    }

    @Override
    public final void run() {
        // The Throwable is captured when this object is built and reported when run is called.
        ImageProcessor.reportDownloadError(reason, callback);
    }
}
