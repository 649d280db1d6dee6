/*
 * Applies a fixed flag to each incoming Pair through SkuHandler and returns the result; inputs
 * that are not android.util.Pair fail the cast.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuBooleanFunction implements com.microsoft.clarity.ht.e {
   private final boolean flag;

   private SkuBooleanFunction(boolean flag) {
      this.flag = flag;
   }

   public static com.microsoft.clarity.ht.e of(boolean flag) {
      return new SkuBooleanFunction(flag);
   }

   public final Object apply(Object input) {
      return SkuHandler.access$81800(this.flag, (Pair)input);
   }
}
