/*
 * Forwards each error it accepts to ImageProcessor.access$66600 together with the stored effect-id
 * callback.
 */
package com.renvivel.perfectlib;

final class EffectIdErrorConsumer implements com.microsoft.clarity.ht.d {
   private final VtoApplier.EffectIdCallback callback;

   private EffectIdErrorConsumer(VtoApplier.EffectIdCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoApplier.EffectIdCallback callback) {
      return new EffectIdErrorConsumer(callback);
   }

   @Override
   public final void accept(Object error) {
      // The cast to Throwable fails for a value of any other type.
      ImageProcessor.access$66600(this.callback, (Throwable)error);
   }
}
