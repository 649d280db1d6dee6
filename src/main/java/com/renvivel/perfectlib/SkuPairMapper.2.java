/*
 * Maps an android.util.Pair through a bound SkuHandler: apply casts its input to Pair and returns
 * SkuHandler.access$68300 for the handler, the flag fixed at creation and the pair.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuPairFlagMapper implements com.microsoft.clarity.ht.e {
   private final SkuHandler handler;
   private final boolean flag;

   private SkuPairFlagMapper(SkuHandler handler, boolean flag) {
      this.handler = handler;
      this.flag = flag;
   }

   public static com.microsoft.clarity.ht.e create(SkuHandler handler, boolean flag) {
      return new SkuPairFlagMapper(handler, flag);
   }

   @Override
   public final Object apply(Object pair) {
      return SkuHandler.access$68300(this.handler, this.flag, (Pair)pair);
   }
}
