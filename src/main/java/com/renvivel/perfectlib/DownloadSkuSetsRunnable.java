/*
 * Binds one SkuHandler.DownloadSkuSetsCallback into a Runnable. Each call to run passes that
 * stored callback to SkuHandler.invokeDownloadSkuSetsCallback, and nothing happens at
 * construction.
 */
package com.renvivel.perfectlib;

final class DownloadSkuSetsRunnable implements Runnable {

  private final SkuHandler.DownloadSkuSetsCallback callback;

  private DownloadSkuSetsRunnable(SkuHandler.DownloadSkuSetsCallback callback) {
    super();
    this.callback = callback;
  }

  public static Runnable create(SkuHandler.DownloadSkuSetsCallback callback) {
    return new DownloadSkuSetsRunnable(callback);
  }

  @Override
  public final void run() {
    SkuHandler.invokeDownloadSkuSetsCallback(this.callback);
  }
}
