/*
 * Shared stateless action that calls LookHandler.onDeleteLooksSuccess each time it runs, so one
 * instance can be reused wherever that call is needed.
 */
package com.renvivel.perfectlib;

final class LookRunnable implements com.microsoft.clarity.ht.a {
   private static final LookRunnable INSTANCE = new LookRunnable();

   private LookRunnable() {
   }

   public static com.microsoft.clarity.ht.a getInstance() {
      return INSTANCE;
   }

   public final void run() {
      LookHandler.onDeleteLooksSuccess();
   }
}
