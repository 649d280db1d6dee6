/*
 * Runnable holding one list callback. Running it calls LookHandler.notifySynchronizing with that
 * callback, so the callback is reached only when the task executes.
 */
package com.renvivel.perfectlib;

final class LookListTask implements Runnable {
   private final LookHandler.GetListCallback callback;

   private LookListTask(LookHandler.GetListCallback callback) {
      this.callback = callback;
   }

   public static Runnable create(LookHandler.GetListCallback callback) {
      return new LookListTask(callback);
   }

   @Override
   public final void run() {
      LookHandler.notifySynchronizing(this.callback);
   }
}
