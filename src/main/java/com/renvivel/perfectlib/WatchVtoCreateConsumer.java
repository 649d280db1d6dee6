/*
 * Forwards a created applier to a WatchVtoApplier.CreateCallback: accept casts its input to
 * WatchVtoApplierBase and calls onSuccess, and a value of another type throws ClassCastException
 * at the cast.
 */
package com.renvivel.perfectlib;

final class WatchVtoCreateConsumer implements com.microsoft.clarity.ht.d {
   private final WatchVtoApplier.CreateCallback callback;

   private WatchVtoCreateConsumer(WatchVtoApplier.CreateCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(WatchVtoApplier.CreateCallback callback) {
      return new WatchVtoCreateConsumer(callback);
   }

   @Override
   public final void accept(Object applier) {
      this.callback.onSuccess((WatchVtoApplierBase)applier);
   }
}
