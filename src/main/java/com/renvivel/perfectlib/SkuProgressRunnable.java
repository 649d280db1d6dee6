/*
 * Deferred progress report: run hands the listener and the two doubles x and y captured at
 * creation to SkuHandler.access$5200, so the values are fixed before the task is queued.
 */
package com.renvivel.perfectlib;

final class SkuProgressRunnable implements Runnable {
   private final com.microsoft.clarity.np.t listener;
   private final double x;
   private final double y;

   private SkuProgressRunnable(com.microsoft.clarity.np.t listener, double x, double y) {
      this.listener = listener;
      this.x = x;
      this.y = y;
   }

   public static Runnable create(com.microsoft.clarity.np.t listener, double x, double y) {
      return new SkuProgressRunnable(listener, x, y);
   }

   @Override
   public final void run() {
      SkuHandler.access$5200(this.listener, this.x, this.y);
   }
}
