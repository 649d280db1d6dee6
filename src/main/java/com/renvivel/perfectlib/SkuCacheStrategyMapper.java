/*
 * Binds a sku, an option and a request so that each SkuDataForProtocol passing through is handled
 * by SkuCacheStrategyHelper.access$7900 with them; apply returns that call's result.
 */
package com.renvivel.perfectlib;

final class SkuCacheStrategyMapper implements com.microsoft.clarity.ht.e {
   private final com.microsoft.clarity.ar.t sku;
   private final com.microsoft.clarity.np.s.c option;
   private final com.microsoft.clarity.eq.a request;

   private SkuCacheStrategyMapper(com.microsoft.clarity.ar.t sku, com.microsoft.clarity.np.s.c option, com.microsoft.clarity.eq.a request) {
      this.sku = sku;
      this.option = option;
      this.request = request;
   }

   public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.ar.t sku, com.microsoft.clarity.np.s.c option, com.microsoft.clarity.eq.a request) {
      return new SkuCacheStrategyMapper(sku, option, request);
   }

   @Override
   public final Object apply(Object skuData) {
      // The three captured values go first, in field order, and the cast input last, so one mapper
      // serves many SkuDataForProtocol values.
      return SkuCacheStrategyHelper.access$7900(this.sku, this.option, this.request, (SkuDataForProtocol)skuData);
   }
}
