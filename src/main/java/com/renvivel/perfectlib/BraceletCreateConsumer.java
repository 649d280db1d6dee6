/*
 * Forwards a created applier to a BraceletVtoApplier.CreateCallback: accept casts the incoming
 * object to BraceletVtoApplierBase and passes it to onSuccess, and a value of another type throws
 * ClassCastException at the cast.
 */
package com.renvivel.perfectlib;

final class BraceletCreateConsumer implements com.microsoft.clarity.ht.d {
   private final BraceletVtoApplier.CreateCallback callback;

   private BraceletCreateConsumer(BraceletVtoApplier.CreateCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(BraceletVtoApplier.CreateCallback callback) {
      return new BraceletCreateConsumer(callback);
   }

   @Override
   public final void accept(Object applier) {
      this.callback.onSuccess((BraceletVtoApplierBase)applier);
   }
}
