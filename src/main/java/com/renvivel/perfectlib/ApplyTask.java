/*
 * Deferred task that captures an id set, makeup settings, a source, a refresh flag and a callback.
 * It runs EffectCompositor.access$42600 with all five only when call() is invoked, and returns
 * that result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import java.util.Set;
import java.util.concurrent.Callable;

final class ApplyTask implements Callable {
   private final com.microsoft.clarity.ht.d callback;
   private final Set ids;
   private final boolean forceRefresh;
   private final com.microsoft.clarity.gq.f source;
   private final MakeupSettings state;

   /**
    * References are stored as given, not copied. Changes made to the same Set or settings object
    * before call() runs are therefore seen by that call.
    */
   private ApplyTask(Set ids, MakeupSettings state, com.microsoft.clarity.gq.f source, boolean forceRefresh, com.microsoft.clarity.ht.d callback) {
      this.ids = ids;
      this.state = state;
      this.source = source;
      this.forceRefresh = forceRefresh;
      this.callback = callback;
   }

   public static Callable create(Set ids, MakeupSettings state, com.microsoft.clarity.gq.f source, boolean forceRefresh, com.microsoft.clarity.ht.d callback) {
      return new ApplyTask(ids, state, source, forceRefresh, callback);
   }

   @Override
   public final Object call() {
      return EffectCompositor.access$42600(this.ids, this.state, this.source, this.forceRefresh, this.callback);
   }
}
