/*
 * Function bound to one concurrent map. Each input list is passed with that map to
 * ApplyEffectUtility.access$66000, and the result is returned unchanged.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class ListMapper8 implements com.microsoft.clarity.ht.e {
   private final ConcurrentHashMap map;

   private ListMapper8(ConcurrentHashMap map) {
      this.map = map;
   }

   public static com.microsoft.clarity.ht.e create(ConcurrentHashMap map) {
      return new ListMapper8(map);
   }

   @Override
   public final Object apply(Object list) {
      return ApplyEffectUtility.access$66000(this.map, (List)list);
   }
}
