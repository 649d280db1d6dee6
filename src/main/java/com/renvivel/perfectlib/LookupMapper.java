/*
 * Function bound to one mr.b.b_2 source. It ignores its input and returns
 * SkuCacheStrategyHelper.access$44500 for the stored source, so every call passes the same
 * argument.
 */
package com.renvivel.perfectlib;

final class LookupMapper implements com.microsoft.clarity.ht.e {
   private final com.microsoft.clarity.mr.b.b_2 source;

   private LookupMapper(com.microsoft.clarity.mr.b.b_2 source) {
      this.source = source;
   }

   public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.mr.b.b_2 source) {
      return new LookupMapper(source);
   }

   @Override
   public final Object apply(Object unused) {
      return SkuCacheStrategyHelper.access$44500(this.source);
   }
}
