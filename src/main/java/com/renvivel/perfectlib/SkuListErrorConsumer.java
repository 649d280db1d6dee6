/*
 * Passes each Throwable it receives, together with the get-list callback stored at construction,
 * to SkuHandler; input that is not a Throwable fails the cast before SkuHandler runs.
 */
package com.renvivel.perfectlib;

final class SkuListErrorConsumer implements com.microsoft.clarity.ht.d {
   private final SkuHandler.GetListCallback callback;

   private SkuListErrorConsumer(SkuHandler.GetListCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(SkuHandler.GetListCallback callback) {
      return new SkuListErrorConsumer(callback);
   }

   public final void accept(Object input) {
      SkuHandler.access$69900(this.callback, (Throwable)input);
   }
}
