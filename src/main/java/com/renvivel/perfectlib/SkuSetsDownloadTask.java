/*
 * Defers SkuHandler.downloadSkuSetsInGroups, with a callback and two maps fixed at creation,
 * behind a run method that takes no input and returns no result.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuSetsDownloadTask implements com.microsoft.clarity.ht.a {

  private final SkuHandler.DownloadSkuSetsCallback callback;

  private final Map skuSets;

  private final Map skuInfos;

  private SkuSetsDownloadTask(SkuHandler.DownloadSkuSetsCallback callback, Map skuSets, Map skuInfos) {
    this.callback = callback;
    this.skuSets = skuSets;
    this.skuInfos = skuInfos;
  }

  public static com.microsoft.clarity.ht.a create(SkuHandler.DownloadSkuSetsCallback callback, Map skuSets,
      Map skuInfos) {
    return new SkuSetsDownloadTask(callback, skuSets, skuInfos);
  }

  /**
   * The maps are held by reference, so downloadSkuSetsInGroups sees whatever changes were made to
   * them before run executes.
   */
  @Override
  public final void run() {
    SkuHandler.downloadSkuSetsInGroups(callback, skuSets, skuInfos);
  }
}
