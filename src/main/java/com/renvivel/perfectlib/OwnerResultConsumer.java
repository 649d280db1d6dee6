/*
 * Delivers an apply result: accept casts the incoming value and calls
 * VtoApplierBase.onApplySkusSuccess with the owner and listener fixed at creation, so one instance
 * always reports to the same pair.
 */
package com.renvivel.perfectlib;

final class OwnerResultConsumer implements com.microsoft.clarity.ht.d {
   private final VtoApplierBase owner;
   private final VtoApplierBase.ApplyCallback listener;

   private OwnerResultConsumer(VtoApplierBase owner, VtoApplierBase.ApplyCallback listener) {
      this.owner = owner;
      this.listener = listener;
   }

   public static com.microsoft.clarity.ht.d create(VtoApplierBase owner, VtoApplierBase.ApplyCallback listener) {
      return new OwnerResultConsumer(owner, listener);
   }

   @Override
   public final void accept(Object result) {
      VtoApplierBase.onApplySkusSuccess(this.owner, this.listener, (com.microsoft.clarity.os.d)result);
   }
}
