/*
 * Sends each Throwable it receives, together with the stored VtoObject callback, to
 * VtoPattern.PatternMajor.onPalettesError; input that is not a Throwable fails the cast first.
 */
package com.renvivel.perfectlib;

final class VtoPatternErrorConsumer implements com.microsoft.clarity.ht.d {
   private final VtoObject.Callback callback;

   private VtoPatternErrorConsumer(VtoObject.Callback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(VtoObject.Callback callback) {
      return new VtoPatternErrorConsumer(callback);
   }

   public final void accept(Object input) {
      VtoPattern.PatternMajor.onPalettesError(this.callback, (Throwable)input);
   }
}
