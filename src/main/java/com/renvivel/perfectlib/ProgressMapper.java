/*
 * Captures a compositor, an index, a cache strategy, a listener and a progress callback, then maps
 * each incoming xt.a value through EffectCompositor.access$74000 together with all five. The
 * captured values are fixed for each instance, so only the incoming value changes between apply
 * calls.
 */
package com.renvivel.perfectlib;

final class ProgressMapper implements com.microsoft.clarity.ht.e {
   private final EffectCompositor applier;
   private final int index;
   private final DownloadCacheStrategy cacheStrategy;
   private final com.microsoft.clarity.eq.a listener;
   private final com.microsoft.clarity.np.t progressCallback;

   private ProgressMapper(EffectCompositor applier, int index, DownloadCacheStrategy cacheStrategy, com.microsoft.clarity.eq.a listener, com.microsoft.clarity.np.t progressCallback) {
      this.applier = applier;
      this.index = index;
      this.cacheStrategy = cacheStrategy;
      this.listener = listener;
      this.progressCallback = progressCallback;
   }

   public static com.microsoft.clarity.ht.e create(EffectCompositor applier, int index, DownloadCacheStrategy cacheStrategy, com.microsoft.clarity.eq.a listener, com.microsoft.clarity.np.t progressCallback) {
      return new ProgressMapper(applier, index, cacheStrategy, listener, progressCallback);
   }

   @Override
   public final Object apply(Object value) {
      // The input is cast to xt.a and passed last, after the five captured values; a value of
      // another type fails with ClassCastException.
      return EffectCompositor.access$74000(this.applier, this.index, this.cacheStrategy, this.listener, this.progressCallback, (com.microsoft.clarity.xt.a)value);
   }
}
