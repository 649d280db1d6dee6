/*
 * Maps each incoming Pair through SkuHandler together with a map fixed at construction; the map is
 * held by reference, so later changes to it are seen.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import java.util.Map;

final class SkuPairFunction2 implements com.microsoft.clarity.ht.e {
   private final Map map;

   private SkuPairFunction2(Map map) {
      this.map = map;
   }

   public static com.microsoft.clarity.ht.e of(Map map) {
      return new SkuPairFunction2(map);
   }

   public final Object apply(Object input) {
      return SkuHandler.access$75000(this.map, (Pair)input);
   }
}
