/*
 * Captures an np.t progress object and passes it to TagHandler.access$68100 each time run is
 * called.
 */
package com.renvivel.perfectlib;

final class TagRunnable implements Runnable {
   private final com.microsoft.clarity.np.t progress;

   private TagRunnable(com.microsoft.clarity.np.t progress) {
      this.progress = progress;
   }

   public static Runnable create(com.microsoft.clarity.np.t progress) {
      return new TagRunnable(progress);
   }

   @Override
   public final void run() {
      TagHandler.access$68100(this.progress);
   }
}
