/*
 * Stateless shared action whose run calls LookHandler.onClearAllEnded; instance() always returns
 * the same object, so no allocation happens per use.
 */
package com.renvivel.perfectlib;

final class LookHandlerRunnable implements com.microsoft.clarity.ht.a {
   private static final LookHandlerRunnable INSTANCE = new LookHandlerRunnable();

   private LookHandlerRunnable() {
   }

   public static com.microsoft.clarity.ht.a instance() {
      return INSTANCE;
   }

   @Override
   public final void run() {
      LookHandler.onClearAllEnded();
   }
}
