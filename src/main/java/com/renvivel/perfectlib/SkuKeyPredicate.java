/*
 * Tests each SKU key by calling SkuHandler.downloadSkuAndReportProgress with a concurrent cache,
 * the SKU sets map and a key collection kept at creation.
 */
package com.renvivel.perfectlib;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SkuKeyPredicate implements com.microsoft.clarity.ht.f {

  private final ConcurrentHashMap cache;

  private final Map skuSets;

  private final Collection keys;

  private SkuKeyPredicate(ConcurrentHashMap cache, Map skuSets, Collection keys) {
    this.cache = cache;
    this.skuSets = skuSets;
    this.keys = keys;
  }

  public static com.microsoft.clarity.ht.f create(ConcurrentHashMap cache, Map skuSets, Collection keys) {
    return new SkuKeyPredicate(cache, skuSets, keys);
  }

  /**
   * The key must be a String, and the boolean comes straight from downloadSkuAndReportProgress.
   */
  @Override
  public final boolean test(Object key) {
    return SkuHandler.downloadSkuAndReportProgress(cache, skuSets, keys, (String) key);
  }
}
