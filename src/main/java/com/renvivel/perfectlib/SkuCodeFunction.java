/*
 * Maps each np.w.c input through SkuHandler.access$68100, passing the key captured at creation
 * first and the input second.
 */
package com.renvivel.perfectlib;

final class SkuCodeFunction implements com.microsoft.clarity.ht.e {
   private final String key;

   private SkuCodeFunction(String key) {
      this.key = key;
   }

   public static com.microsoft.clarity.ht.e create(String key) {
      return new SkuCodeFunction(key);
   }

   @Override
   public final Object apply(Object value) {
      return SkuHandler.access$68100(this.key, (com.microsoft.clarity.np.w.c)value);
   }
}
