/*
 * Passes each Throwable it receives, together with the effect-ID callback stored at construction,
 * to EffectCompositor.
 */
package com.renvivel.perfectlib;

final class EffectIdErrorConsumer2 implements com.microsoft.clarity.ht.d {
   private final VtoApplier.EffectIdCallback callback;

   private EffectIdErrorConsumer2(VtoApplier.EffectIdCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(VtoApplier.EffectIdCallback callback) {
      return new EffectIdErrorConsumer2(callback);
   }

   public final void accept(Object input) {
      // Input that is not a Throwable fails the cast before EffectCompositor runs.
      EffectCompositor.access$69500(this.callback, (Throwable)input);
   }
}
