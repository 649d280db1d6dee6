/*
 * Deferred notification for a LookHandler.DownloadLooksCallback: run calls
 * LookHandler.notifyEmptyResult with the captured callback, so the call can be handed to any
 * executor as a plain Runnable.
 */
package com.renvivel.perfectlib;

final class DownloadLooksRunnable implements Runnable {
   private final LookHandler.DownloadLooksCallback callback;

   private DownloadLooksRunnable(LookHandler.DownloadLooksCallback callback) {
      this.callback = callback;
   }

   public static Runnable create(LookHandler.DownloadLooksCallback callback) {
      return new DownloadLooksRunnable(callback);
   }

   @Override
   public final void run() {
      LookHandler.notifyEmptyResult(this.callback);
   }
}
