/*
 * Deferred action that calls SkuDataForProtocol.putPatternData with four values captured at
 * creation: the SKU data, a sku, an extra value and a Map.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuPatternDataRunnable implements com.microsoft.clarity.ht.a {
   private final SkuDataForProtocol skuData;
   private final com.microsoft.clarity.ar.t sku;
   private final com.microsoft.clarity.sr.e extra;
   /**
    * run passes this same Map object, so the call sees the map's contents at the time run
    * executes, not at the time the action was created.
    */
   private final Map map;

   private SkuPatternDataRunnable(SkuDataForProtocol skuData, com.microsoft.clarity.ar.t sku, com.microsoft.clarity.sr.e extra, Map map) {
      this.skuData = skuData;
      this.sku = sku;
      this.extra = extra;
      this.map = map;
   }

   public static com.microsoft.clarity.ht.a create(SkuDataForProtocol skuData, com.microsoft.clarity.ar.t sku, com.microsoft.clarity.sr.e extra, Map map) {
      return new SkuPatternDataRunnable(skuData, sku, extra, map);
   }

   @Override
   public final void run() {
      SkuDataForProtocol.putPatternData(this.skuData, this.sku, this.extra, this.map);
   }
}
