/*
 * Predicate bound to one map. test casts its key to String and returns SkuHandler.access$81300 for
 * the map and that key.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuPredicate3 implements com.microsoft.clarity.ht.f {
   private final Map map;

   private SkuPredicate3(Map map) {
      this.map = map;
   }

   public static com.microsoft.clarity.ht.f create(Map map) {
      return new SkuPredicate3(map);
   }

   @Override
   public final boolean test(Object key) {
      return SkuHandler.access$81300(this.map, (String)key);
   }
}
