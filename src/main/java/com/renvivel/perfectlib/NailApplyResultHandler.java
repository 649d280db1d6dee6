/*
 * Result callback that casts each received value to os.d and forwards it, with the bound nail
 * applier and callback, to AbstractNailApplier.access$66800.
 */
package com.renvivel.perfectlib;

final class NailApplyResultHandler implements com.microsoft.clarity.ht.d {
   private final NailVtoApplier.ApplyCallback callback;
   private final AbstractNailApplier handler;

   private NailApplyResultHandler(AbstractNailApplier handler, NailVtoApplier.ApplyCallback callback) {
      this.handler = handler;
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(AbstractNailApplier handler, NailVtoApplier.ApplyCallback callback) {
      return new NailApplyResultHandler(handler, callback);
   }

   @Override
   public final void accept(Object result) {
      // The applier instance is passed explicitly because the target is a static method.
      AbstractNailApplier.access$66800(this.handler, this.callback, (com.microsoft.clarity.os.d)result);
   }
}
