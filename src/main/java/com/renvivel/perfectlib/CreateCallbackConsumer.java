/*
 * Forwards each incoming value, cast to VtoApplier, straight to the onSuccess method of the create
 * callback stored at construction.
 */
package com.renvivel.perfectlib;

final class CreateCallbackConsumer implements com.microsoft.clarity.ht.d {
   private final VtoApplier.CreateCallback callback;

   private CreateCallbackConsumer(VtoApplier.CreateCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(VtoApplier.CreateCallback callback) {
      return new CreateCallbackConsumer(callback);
   }

   public final void accept(Object input) {
      // A value that is not a VtoApplier throws here, and onSuccess is not reached.
      this.callback.onSuccess((VtoApplier)input);
   }
}
