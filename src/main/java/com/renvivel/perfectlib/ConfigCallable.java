/*
 * Defers work on a stored config object until call runs, then returns whatever ImageProcessor
 * produces from it, so the work runs on whichever thread executes this Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ConfigCallable implements Callable {
   private final com.microsoft.clarity.vs.c config;

   private ConfigCallable(com.microsoft.clarity.vs.c config) {
      this.config = config;
   }

   public static Callable of(com.microsoft.clarity.vs.c config) {
      return new ConfigCallable(config);
   }

   public final Object call() {
      return ImageProcessor.access$67800(this.config);
   }
}
