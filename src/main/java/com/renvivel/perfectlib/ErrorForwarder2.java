/*
 * Pairs a VtoApplierBase with an apply callback and, on accept, reports the received error through
 * VtoApplierBase.onClearAllEffectsFailure with both.
 */
package com.renvivel.perfectlib;

final class ErrorForwarder2 implements com.microsoft.clarity.ht.d {
   private final VtoApplierBase owner;
   private final VtoApplierBase.ApplyCallback callback;

   private ErrorForwarder2(VtoApplierBase owner, VtoApplierBase.ApplyCallback callback) {
      this.owner = owner;
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoApplierBase owner, VtoApplierBase.ApplyCallback callback) {
      return new ErrorForwarder2(owner, callback);
   }

   @Override
   public final void accept(Object error) {
      // The error is cast to Throwable, so a value of any other type fails with
      // ClassCastException.
      VtoApplierBase.onClearAllEffectsFailure(this.owner, this.callback, (Throwable)error);
   }
}
