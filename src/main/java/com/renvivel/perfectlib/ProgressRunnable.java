/*
 * Captures one progress value with its listener so the report can be run later as a Runnable; run
 * forwards exactly that stored value through DelegatingProgressListener.forwardProgress, even if
 * newer progress has been reported since.
 */
package com.renvivel.perfectlib;

/*package*/ final class ProgressRunnable implements Runnable {
  private final ContentLoader.DelegatingProgressListener task;
  private final double progress;

  private ProgressRunnable(final ContentLoader.DelegatingProgressListener task, final double progress) {
    this.task = task;
    this.progress = progress;
  }

  public static Runnable create(ContentLoader.DelegatingProgressListener task, double progress) {
    return new ProgressRunnable(task, progress);
  }

  public final void run() {
    ContentLoader.DelegatingProgressListener.forwardProgress(task, progress);
  }
}
