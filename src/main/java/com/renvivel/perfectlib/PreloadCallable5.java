/*
 * Deferred task holding one content preloader. call() returns ContentPreloader.access$67400 for it
 * and lets any IOException from that call reach the caller.
 */
package com.renvivel.perfectlib;

import java.io.IOException;
import java.util.concurrent.Callable;

final class PreloadCallable5 implements Callable {
   private final ContentPreloader preloader;

   private PreloadCallable5(ContentPreloader preloader) {
      this.preloader = preloader;
   }

   public static Callable create(ContentPreloader preloader) {
      return new PreloadCallable5(preloader);
   }

   @Override
   public final Object call() throws IOException {
      return ContentPreloader.access$67400(this.preloader);
   }
}
