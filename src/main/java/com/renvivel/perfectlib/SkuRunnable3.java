/*
 * Runnable that binds an np.t task, a shared AtomicInteger and an index, and passes all three to
 * SkuHandler.access$73300 when run.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuRunnable3 implements Runnable {
   /**
    * The counter object is shared with whoever created it, so any change made to it during run()
    * is seen by every other holder.
    */
   private final AtomicInteger counter;
   private final int index;
   private final com.microsoft.clarity.np.t task;

   private SkuRunnable3(com.microsoft.clarity.np.t task, AtomicInteger counter, int index) {
      this.task = task;
      this.counter = counter;
      this.index = index;
   }

   public static Runnable create(com.microsoft.clarity.np.t task, AtomicInteger counter, int index) {
      return new SkuRunnable3(task, counter, index);
   }

   @Override
   public final void run() {
      SkuHandler.access$73300(this.task, this.counter, this.index);
   }
}
