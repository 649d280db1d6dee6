/*
 * Wraps one Future in a Runnable; run passes it to CacheCleaner.access$5200, and nothing is done
 * with the future until then.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Future;

final class FutureCancelRunnable implements Runnable {
   private final Future future;

   private FutureCancelRunnable(Future future) {
      this.future = future;
   }

   public static Runnable create(Future future) {
      return new FutureCancelRunnable(future);
   }

   @Override
   public final void run() {
      CacheCleaner.access$5200(this.future);
   }
}
