/*
 * Binds a NailVtoHelper and an apply callback so that a later accept call can pass its result to
 * NailVtoHelper.access$45600 together with both.
 */
package com.renvivel.perfectlib;

final class ApplyResultConsumer implements com.microsoft.clarity.ht.d {
   private final NailVtoHelper owner;
   private final NailVtoApplier.ApplyCallback callback;

   private ApplyResultConsumer(NailVtoHelper owner, NailVtoApplier.ApplyCallback callback) {
      this.owner = owner;
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(NailVtoHelper owner, NailVtoApplier.ApplyCallback callback) {
      return new ApplyResultConsumer(owner, callback);
   }

   @Override
   public final void accept(Object result) {
      // A value of any type other than the cast target raises ClassCastException here, before the
      // helper is reached.
      NailVtoHelper.access$45600(this.owner, this.callback, (com.microsoft.clarity.os.d)result);
   }
}
