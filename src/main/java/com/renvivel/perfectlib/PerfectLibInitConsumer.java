/*
 * Shared instance that ignores the accepted value and simply calls PerfectLib.access$32800 on
 * every accept.
 */
package com.renvivel.perfectlib;

final class PerfectLibInitConsumer implements com.microsoft.clarity.ht.d {
   private static final PerfectLibInitConsumer INSTANCE = new PerfectLibInitConsumer();

   private PerfectLibInitConsumer() {
   }

   public static com.microsoft.clarity.ht.d getInstance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object value) {
      PerfectLib.access$32800();
   }
}
