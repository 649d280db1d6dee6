/*
 * Shared two-argument function that casts both inputs to Map and returns SkuHandler.access$70400
 * of them, first input and then second.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuMapMerger implements com.microsoft.clarity.ht.c {
   private static final SkuMapMerger INSTANCE = new SkuMapMerger();

   private SkuMapMerger() {
   }

   public static com.microsoft.clarity.ht.c getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object first, Object second) {
      return SkuHandler.access$70400((Map)first, (Map)second);
   }
}
