/*
 * Passes each Throwable it receives, with the VtoObject callback stored at construction, to
 * EarringsDetail nested in VtoDetail; input that is not a Throwable fails the cast.
 */
package com.renvivel.perfectlib;

final class VtoDetailErrorConsumer implements com.microsoft.clarity.ht.d {
   private final VtoObject.Callback callback;

   private VtoDetailErrorConsumer(VtoObject.Callback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(VtoObject.Callback callback) {
      return new VtoDetailErrorConsumer(callback);
   }

   public final void accept(Object input) {
      VtoDetail.EarringsDetail.access$7900(this.callback, (Throwable)input);
   }
}
