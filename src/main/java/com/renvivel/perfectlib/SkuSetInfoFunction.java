/*
 * Shared stateless function that casts its input to a Pair and returns SkuSetInfo.access$5200 of
 * it; input of any other type fails the cast.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuSetInfoFunction implements com.microsoft.clarity.ht.e {
   private static final SkuSetInfoFunction INSTANCE = new SkuSetInfoFunction();

   private SkuSetInfoFunction() {
   }

   public static com.microsoft.clarity.ht.e getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object pair) {
      return SkuSetInfo.access$5200((Pair)pair);
   }
}
