/*
 * Accepts a map of intensities and hands it, with the stored intensities callback, to
 * EffectCompositor.access$70500.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class IntensitiesConsumer implements com.microsoft.clarity.ht.d {
   private final VtoApplier.IntensitiesCallback callback;

   private IntensitiesConsumer(VtoApplier.IntensitiesCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoApplier.IntensitiesCallback callback) {
      return new IntensitiesConsumer(callback);
   }

   @Override
   public final void accept(Object intensities) {
      // A value that is not a Map fails the cast with ClassCastException before the delegate runs.
      EffectCompositor.access$70500(this.callback, (Map)intensities);
   }
}
