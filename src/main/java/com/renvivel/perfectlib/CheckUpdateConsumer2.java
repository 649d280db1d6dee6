/*
 * Delivers each incoming value, cast to Boolean, to NailLookHandler together with the update-check
 * callback stored at construction.
 */
package com.renvivel.perfectlib;

final class CheckUpdateConsumer2 implements com.microsoft.clarity.ht.d {
   private final LookHandler.CheckNeedToUpdateCallback callback;

   private CheckUpdateConsumer2(LookHandler.CheckNeedToUpdateCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(LookHandler.CheckNeedToUpdateCallback callback) {
      return new CheckUpdateConsumer2(callback);
   }

   public final void accept(Object input) {
      // The input must be a Boolean or null; any other type fails the cast before the handler
      // runs.
      NailLookHandler.onCheckNeedToUpdateSuccess(this.callback, (Boolean)input);
   }
}
