/*
 * Holds one apply callback and, on each accept call, passes that callback alone to
 * EffectCompositor, so whatever value arrives is ignored.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackConsumer2 implements com.microsoft.clarity.ht.d {
   private final VtoApplier.ApplyCallback callback;

   private ApplyCallbackConsumer2(VtoApplier.ApplyCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(VtoApplier.ApplyCallback callback) {
      return new ApplyCallbackConsumer2(callback);
   }

   public final void accept(Object input) {
      EffectCompositor.access$52400(this.callback);
   }
}
