/*
 * Turns a SKU set download failure into SkuHandler.handleSkuSetDownloadError's result, carrying
 * the content type, SKU set map, callback and file counters of the download in progress. Each
 * instance is bound to one download through these captured values.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuSetDownloadErrorMapper implements com.microsoft.clarity.ht.e {
  private final String contentType;
  private final Map skuSets;
  private final SkuHandler.DownloadSkuSetsCallback callback;
  /**
   * This counter object is passed in rather than created here, so changes made through it are
   * visible to every holder of the same instance.
   */
  private final AtomicInteger pendingFiles;
  /**
   * Fixed when the mapper is created, whereas the pending count can change.
   */
  private final int totalFiles;

  private SkuSetDownloadErrorMapper(
      String contentType,
      Map skuSets,
      SkuHandler.DownloadSkuSetsCallback callback,
      AtomicInteger pendingFiles,
      int totalFiles) {
    this.contentType = contentType;
    this.skuSets = skuSets;
    this.callback = callback;
    this.pendingFiles = pendingFiles;
    this.totalFiles = totalFiles;
  }

  public static com.microsoft.clarity.ht.e create(
      String contentType,
      Map skuSets,
      SkuHandler.DownloadSkuSetsCallback callback,
      AtomicInteger pendingFiles,
      int totalFiles) {
    return new SkuSetDownloadErrorMapper(
        contentType, skuSets, callback, pendingFiles, totalFiles);
  }

  @Override
  public final Object apply(Object throwable) {
    // All five captured values go first, and the failure, cast to Throwable, goes last.
    return SkuHandler.handleSkuSetDownloadError(
        contentType, skuSets, callback, pendingFiles, totalFiles, (Throwable) throwable);
  }
}
