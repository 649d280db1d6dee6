/*
 * Singleton function with no state that casts its input to a List and returns rr.q.d.c applied to
 * it.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListCollector implements com.microsoft.clarity.ht.e {
   private static final ListCollector INSTANCE = new ListCollector();

   private ListCollector() {
   }

   public static com.microsoft.clarity.ht.e getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object list) {
      return com.microsoft.clarity.rr.q.d.c((List)list);
   }
}
