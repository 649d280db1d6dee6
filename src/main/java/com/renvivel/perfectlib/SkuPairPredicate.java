/*
 * Tests each Pair by calling SkuHandler.access$29000 with the captured concurrent map, sku map,
 * callback, counter and total, and returns that boolean. The map and the counter are held by
 * reference, so anything the delegate stores in them during one test is visible to later tests.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuPairPredicate implements com.microsoft.clarity.ht.f {
   private final ConcurrentHashMap map;
   private final Map skuMap;
   private final SkuHandler.DownloadSkuSetsCallback callback;
   private final AtomicInteger counter;
   /**
    * total is a fixed int captured once, unlike the counter, which can change between tests.
    */
   private final int total;

   private SkuPairPredicate(ConcurrentHashMap map, Map skuMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int total) {
      this.map = map;
      this.skuMap = skuMap;
      this.callback = callback;
      this.counter = counter;
      this.total = total;
   }

   public static com.microsoft.clarity.ht.f create(ConcurrentHashMap map, Map skuMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int total) {
      return new SkuPairPredicate(map, skuMap, callback, counter, total);
   }

   @Override
   public final boolean test(Object pair) {
      return SkuHandler.access$29000(this.map, this.skuMap, this.callback, this.counter, this.total, (Pair)pair);
   }
}
