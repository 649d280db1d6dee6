/*
 * Holds one List and, in apply, passes it with the incoming List to LookHandler.access$67900,
 * always with the held list first and the input second.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookListCombiner implements com.microsoft.clarity.ht.e {
   private final List list;

   private LookListCombiner(List list) {
      this.list = list;
   }

   public static com.microsoft.clarity.ht.e create(List list) {
      return new LookListCombiner(list);
   }

   @Override
   public final Object apply(Object other) {
      return LookHandler.access$67900(this.list, (List)other);
   }
}
