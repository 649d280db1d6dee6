/*
 * Stateless shared consumer that ignores the value it receives and calls
 * MakeupCam.trackMakeupEvent once per accept call.
 */
package com.renvivel.perfectlib;

final class MakeupCamConsumer implements com.microsoft.clarity.ht.d {
   private static final MakeupCamConsumer INSTANCE = new MakeupCamConsumer();

   private MakeupCamConsumer() {
   }

   public static com.microsoft.clarity.ht.d instance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object ignored) {
      MakeupCam.trackMakeupEvent();
   }
}
