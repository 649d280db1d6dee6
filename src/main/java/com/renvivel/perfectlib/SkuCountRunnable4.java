/*
 * Captures a progress target, a start value, an end value and a shared counter, and passes all
 * four to SkuHandler.access$19700 each time run is called.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuCountRunnable4 implements Runnable {
   private final com.microsoft.clarity.np.t progress;
   private final double start;
   private final double end;
   /**
    * The counter is an AtomicInteger held by reference, so every runnable created with it sees the
    * updates made by the others.
    */
   private final AtomicInteger counter;

   private SkuCountRunnable4(com.microsoft.clarity.np.t progress, double start, double end, AtomicInteger counter) {
      this.progress = progress;
      this.start = start;
      this.end = end;
      this.counter = counter;
   }

   public static Runnable create(com.microsoft.clarity.np.t progress, double start, double end, AtomicInteger counter) {
      return new SkuCountRunnable4(progress, start, end, counter);
   }

   @Override
   public final void run() {
      SkuHandler.access$19700(this.progress, this.start, this.end, this.counter);
   }
}
