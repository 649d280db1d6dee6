/*
 * Carries a download callback, a shared AtomicInteger and an index, and passes all three to
 * SkuHandler when run. The counter is passed by reference, so runnables built with the same
 * AtomicInteger share one count while each keeps its own index.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class DownloadSkuSetsRunnable3 implements Runnable {
   private final SkuHandler.DownloadSkuSetsCallback callback;
   private final AtomicInteger counter;
   private final int index;

   private DownloadSkuSetsRunnable3(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static Runnable of(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new DownloadSkuSetsRunnable3(callback, counter, index);
   }

   public final void run() {
      SkuHandler.access$32800(this.callback, this.counter, this.index);
   }
}
