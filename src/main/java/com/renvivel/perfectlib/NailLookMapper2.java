/*
 * Singleton mapper with no state that casts each look to lr.a.a_2 and returns
 * NailLookHandler.getItemGuid for it.
 */
package com.renvivel.perfectlib;

final class NailLookMapper2 implements com.microsoft.clarity.os.a {
   private static final NailLookMapper2 INSTANCE = new NailLookMapper2();

   private NailLookMapper2() {
   }

   public static com.microsoft.clarity.os.a getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object look) {
      return NailLookHandler.getItemGuid((com.microsoft.clarity.lr.a.a_2)look);
   }
}
