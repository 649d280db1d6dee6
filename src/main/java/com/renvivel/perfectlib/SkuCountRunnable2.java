/*
 * Runs a SkuHandler step tied to a shared counter: run passes the listener, the AtomicInteger and
 * the index fixed at creation to SkuHandler.access$77100.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuCountRunnable2 implements Runnable {
   private final com.microsoft.clarity.np.t listener;
   /**
    * Held by reference, so any change made through it is seen by every other task holding the same
    * AtomicInteger.
    */
   private final AtomicInteger counter;
   private final int index;

   private SkuCountRunnable2(com.microsoft.clarity.np.t listener, AtomicInteger counter, int index) {
      this.listener = listener;
      this.counter = counter;
      this.index = index;
   }

   public static Runnable create(com.microsoft.clarity.np.t listener, AtomicInteger counter, int index) {
      return new SkuCountRunnable2(listener, counter, index);
   }

   @Override
   public final void run() {
      SkuHandler.access$77100(this.listener, this.counter, this.index);
   }
}
