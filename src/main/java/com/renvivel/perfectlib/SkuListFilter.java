/*
 * Singleton function with no state that casts its input to List and returns
 * SkuHandler.access$69700 for it.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuListFilter implements com.microsoft.clarity.ht.e {
   private static final SkuListFilter INSTANCE = new SkuListFilter();

   private SkuListFilter() {
   }

   public static com.microsoft.clarity.ht.e getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object list) {
      return SkuHandler.access$69700((List)list);
   }
}
