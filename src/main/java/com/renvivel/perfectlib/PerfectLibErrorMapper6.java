/*
 * Singleton function with no state that casts its input to Throwable and returns what
 * PerfectLib.access$66300 gives for it.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorMapper6 implements com.microsoft.clarity.ht.e {
   private static final PerfectLibErrorMapper6 INSTANCE = new PerfectLibErrorMapper6();

   private PerfectLibErrorMapper6() {
   }

   public static com.microsoft.clarity.ht.e getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object error) {
      return PerfectLib.access$66300((Throwable)error);
   }
}
