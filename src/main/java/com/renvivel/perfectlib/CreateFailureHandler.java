/*
 * Error callback that casts each received error to Throwable and reports it directly to the create
 * callback's onFailure, with no other handling.
 */
package com.renvivel.perfectlib;

final class CreateFailureHandler implements com.microsoft.clarity.ht.d {
   private final VtoApplier.CreateCallback callback;

   private CreateFailureHandler(VtoApplier.CreateCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoApplier.CreateCallback callback) {
      return new CreateFailureHandler(callback);
   }

   @Override
   public final void accept(Object error) {
      this.callback.onFailure((Throwable)error);
   }
}
