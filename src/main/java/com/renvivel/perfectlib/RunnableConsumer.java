/*
 * Accepts a Runnable and schedules it on the captured camera request through scheduleTask.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.AbstractCameraRequest;

final class RunnableConsumer implements com.microsoft.clarity.ht.d {
   private final AbstractCameraRequest target;

   private RunnableConsumer(AbstractCameraRequest target) {
      this.target = target;
   }

   public static com.microsoft.clarity.ht.d create(AbstractCameraRequest target) {
      return new RunnableConsumer(target);
   }

   @Override
   public final void accept(Object task) {
      // A value that is not a Runnable fails the cast and is never scheduled.
      this.target.scheduleTask((Runnable)task);
   }
}
