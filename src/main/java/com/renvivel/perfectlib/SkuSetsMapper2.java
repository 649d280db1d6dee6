/*
 * Binds five values so that a ConcurrentHashMap can be processed later: apply casts its input and
 * passes it, after the captured list, map, SkuHandler.DownloadSkuSetsCallback, AtomicInteger and
 * index, to SkuHandler.access$81000, returning that call's result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuSetsMapper2 implements com.microsoft.clarity.ht.e {
   private final List list;
   private final Map map;
   private final SkuHandler.DownloadSkuSetsCallback callback;
   /**
    * The counter and map are shared references, so mappers created with the same objects see each
    * other's changes, while index is a plain int fixed at creation.
    */
   private final AtomicInteger counter;
   private final int index;

   private SkuSetsMapper2(List list, Map map, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.list = list;
      this.map = map;
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static com.microsoft.clarity.ht.e create(List list, Map map, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new SkuSetsMapper2(list, map, callback, counter, index);
   }

   @Override
   public final Object apply(Object results) {
      return SkuHandler.access$81000(this.list, this.map, this.callback, this.counter, this.index, (ConcurrentHashMap)results);
   }
}
