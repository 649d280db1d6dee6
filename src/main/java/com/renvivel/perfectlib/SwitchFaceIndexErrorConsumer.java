/*
 * Passes each Throwable it receives, together with the face-index switch callback stored at
 * construction, to PhotoMakeup, so the error and callback reach that method together; other input
 * types fail the cast.
 */
package com.renvivel.perfectlib;

final class SwitchFaceIndexErrorConsumer implements com.microsoft.clarity.ht.d {
   private final PhotoMakeup.SwitchFaceIndexCallback callback;

   private SwitchFaceIndexErrorConsumer(PhotoMakeup.SwitchFaceIndexCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(PhotoMakeup.SwitchFaceIndexCallback callback) {
      return new SwitchFaceIndexErrorConsumer(callback);
   }

   public final void accept(Object input) {
      PhotoMakeup.access$19700(this.callback, (Throwable)input);
   }
}
