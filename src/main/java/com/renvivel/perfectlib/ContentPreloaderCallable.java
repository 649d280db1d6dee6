/*
 * Wraps another Callable together with a string so the pair can run later as one task; call passes
 * both to ContentPreloader.access$45600, returns its result and lets any exception propagate to
 * the caller.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloaderCallable implements Callable {
   private final Callable callable;
   private final String string;

   private ContentPreloaderCallable(Callable callable, String string) {
      this.callable = callable;
      this.string = string;
   }

   public static Callable create(Callable callable, String string) {
      return new ContentPreloaderCallable(callable, string);
   }

   @Override
   public final Object call() throws Exception {
      return ContentPreloader.access$45600(this.callable, this.string);
   }
}
