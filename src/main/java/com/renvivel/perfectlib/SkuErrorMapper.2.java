/*
 * Maps a failure to a value for one SKU component: apply casts what it receives to Throwable and
 * passes it, last, to SkuHandler.access$73000 together with seven values captured at creation,
 * namely request, component, skuData, two maps, a counter, a listener and an index, returning that
 * call's result.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuComponentErrorMapper implements com.microsoft.clarity.ht.e {
   private final com.microsoft.clarity.eq.a request;
   private final SkuDataForProtocol.Component component;
   private final SkuDataForProtocol skuData;
   private final Map map;
   /**
    * The counter and both maps are held by reference, so mappers built from the same objects share
    * that state; map and map1 go out in that order, and swapping them in create would exchange
    * their roles.
    */
   private final AtomicInteger counter;
   private final Map map1;
   private final com.microsoft.clarity.np.t listener;
   private final int index;

   private SkuComponentErrorMapper(com.microsoft.clarity.eq.a request, SkuDataForProtocol.Component component, SkuDataForProtocol skuData, Map map, AtomicInteger counter, Map map1, com.microsoft.clarity.np.t listener, int index) {
      this.request = request;
      this.component = component;
      this.skuData = skuData;
      this.map = map;
      this.counter = counter;
      this.map1 = map1;
      this.listener = listener;
      this.index = index;
   }

   public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a request, SkuDataForProtocol.Component component, SkuDataForProtocol skuData, Map map, AtomicInteger counter, Map map1, com.microsoft.clarity.np.t listener, int index) {
      return new SkuComponentErrorMapper(request, component, skuData, map, counter, map1, listener, index);
   }

   @Override
   public final Object apply(Object error) {
      return SkuHandler.access$73000(this.request, this.component, this.skuData, this.map, this.counter, this.map1, this.listener, this.index, (Throwable)error);
   }
}
