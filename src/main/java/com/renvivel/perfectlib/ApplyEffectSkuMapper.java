/*
 * Holds one SkuDataForProtocol and, when apply runs, ignores its argument and returns
 * ContentLoader.access$42600 for that held value, so every input leads to the same call.
 */
package com.renvivel.perfectlib;

final class ApplyEffectSkuMapper implements com.microsoft.clarity.ht.e {
   private final SkuDataForProtocol skuData;

   private ApplyEffectSkuMapper(SkuDataForProtocol skuData) {
      this.skuData = skuData;
   }

   public static com.microsoft.clarity.ht.e create(SkuDataForProtocol skuData) {
      return new ApplyEffectSkuMapper(skuData);
   }

   @Override
   public final Object apply(Object ignored) {
      return ContentLoader.access$42600(this.skuData);
   }
}
