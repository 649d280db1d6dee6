/*
 * Shared stateless action whose run calls PerfectLib.loadFunctionalityParams; instance() always
 * returns the same object, created once at class initialization.
 */
package com.renvivel.perfectlib;

final class PerfectLibRunnable implements com.microsoft.clarity.ht.a {
   private static final PerfectLibRunnable INSTANCE = new PerfectLibRunnable();

   private PerfectLibRunnable() {
   }

   public static com.microsoft.clarity.ht.a instance() {
      return INSTANCE;
   }

   @Override
   public final void run() {
      PerfectLib.loadFunctionalityParams();
   }
}
