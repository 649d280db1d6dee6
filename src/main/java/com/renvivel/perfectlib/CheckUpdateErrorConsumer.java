/*
 * Holds one update-check callback and, on each accept, passes the received error to
 * SkuHandler.access$74200 along with that callback.
 */
package com.renvivel.perfectlib;

final class CheckUpdateErrorConsumer implements com.microsoft.clarity.ht.d {
   private final SkuHandler.CheckNeedToUpdateCallback callback;

   private CheckUpdateErrorConsumer(SkuHandler.CheckNeedToUpdateCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(SkuHandler.CheckNeedToUpdateCallback callback) {
      return new CheckUpdateErrorConsumer(callback);
   }

   @Override
   public final void accept(Object error) {
      // A value that is not a Throwable fails the cast with ClassCastException.
      SkuHandler.access$74200(this.callback, (Throwable)error);
   }
}
