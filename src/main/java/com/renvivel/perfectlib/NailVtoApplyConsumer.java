/*
 * Completes a nail apply step: accept casts the incoming result and passes it, with the
 * AbstractNailApplier and NailVtoApplier.ApplyCallback captured at creation, to
 * AbstractNailApplier.access$58900, so one instance always reports through the same owner and
 * callback.
 */
package com.renvivel.perfectlib;

final class NailVtoApplyConsumer implements com.microsoft.clarity.ht.d {
   private final AbstractNailApplier owner;
   private final NailVtoApplier.ApplyCallback callback;

   private NailVtoApplyConsumer(AbstractNailApplier owner, NailVtoApplier.ApplyCallback callback) {
      this.owner = owner;
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(AbstractNailApplier owner, NailVtoApplier.ApplyCallback callback) {
      return new NailVtoApplyConsumer(owner, callback);
   }

   @Override
   public final void accept(Object result) {
      AbstractNailApplier.access$58900(this.owner, this.callback, (com.microsoft.clarity.os.d)result);
   }
}
