/*
 * Captures a failure and its download-and-apply callback so that the report can run later as a
 * Runnable, through ImageProcessor.notifyDownloadFailure.
 */
package com.renvivel.perfectlib;

final class DownloadErrorRunnable implements Runnable {

  private final Throwable error;

  private final VtoApplier.DownloadAndApplyCallback callback;

  private DownloadErrorRunnable(Throwable error, VtoApplier.DownloadAndApplyCallback callback) {
    this.error = error;
    this.callback = callback;
  }

  public static Runnable create(Throwable error, VtoApplier.DownloadAndApplyCallback callback) {
    return new DownloadErrorRunnable(error, callback);
  }

  /**
   * Each run reports the same stored error, so running it twice reports it twice.
   */
  @Override
  public final void run() {
    ImageProcessor.notifyDownloadFailure(error, callback);
  }
}
