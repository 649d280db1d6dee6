/*
 * Deferred task that, when call() runs, returns PhotoMakeup.access$5200 for the stored PhotoMakeup
 * instance.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PhotoMakeupTask implements Callable {
   private final PhotoMakeup makeup;

   private PhotoMakeupTask(PhotoMakeup makeup) {
      this.makeup = makeup;
   }

   public static Callable create(PhotoMakeup makeup) {
      return new PhotoMakeupTask(makeup);
   }

   @Override
   public final Object call() {
      return PhotoMakeup.access$5200(this.makeup);
   }
}
