/*
 * Captures everything needed for one deferred download-and-apply step so that it can run later as
 * a Callable. When call runs, it passes the six captured values unchanged to
 * EffectCompositor.access$76600 and returns that result. No work happens until call is invoked,
 * and each call repeats the delegate call with the same captured references.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class DownloadApplyCallable2 implements Callable {
   private final EffectCompositor applier;
   private final int index;
   private final String path;
   private final DownloadCacheStrategy cacheStrategy;
   private final VtoApplier.DownloadAndApplyCallback callback;
   private final com.microsoft.clarity.eq.a listener;

   private DownloadApplyCallable2(EffectCompositor applier, int index, String path, DownloadCacheStrategy cacheStrategy, VtoApplier.DownloadAndApplyCallback callback, com.microsoft.clarity.eq.a listener) {
      this.applier = applier;
      this.index = index;
      this.path = path;
      this.cacheStrategy = cacheStrategy;
      this.callback = callback;
      this.listener = listener;
   }

   public static Callable create(EffectCompositor applier, int index, String path, DownloadCacheStrategy cacheStrategy, VtoApplier.DownloadAndApplyCallback callback, com.microsoft.clarity.eq.a listener) {
      return new DownloadApplyCallable2(applier, index, path, cacheStrategy, callback, listener);
   }

   @Override
   public final Object call() {
      // The arguments keep the same order as the fields: compositor, index, path, cache strategy,
      // callback, listener.
      return EffectCompositor.access$76600(this.applier, this.index, this.path, this.cacheStrategy, this.callback, this.listener);
   }
}
