/*
 * Reports each accepted error to PhotoMakeup.access$34000 along with the stored switch-face-index
 * callback.
 */
package com.renvivel.perfectlib;

final class SwitchFaceErrorConsumer implements com.microsoft.clarity.ht.d {
   private final PhotoMakeup.SwitchFaceIndexCallback callback;

   private SwitchFaceErrorConsumer(PhotoMakeup.SwitchFaceIndexCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(PhotoMakeup.SwitchFaceIndexCallback callback) {
      return new SwitchFaceErrorConsumer(callback);
   }

   @Override
   public final void accept(Object error) {
      // A value that is not a Throwable fails the cast here.
      PhotoMakeup.access$34000(this.callback, (Throwable)error);
   }
}
