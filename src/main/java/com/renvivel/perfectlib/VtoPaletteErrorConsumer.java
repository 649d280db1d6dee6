/*
 * Error handler bound to one VtoObject.Callback: accept casts the incoming error to Throwable and
 * passes the callback and the error to VtoPalette.SubPalette.access$7300.
 */
package com.renvivel.perfectlib;

final class VtoPaletteErrorConsumer implements com.microsoft.clarity.ht.d {
   private final VtoObject.Callback callback;

   private VtoPaletteErrorConsumer(VtoObject.Callback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
      return new VtoPaletteErrorConsumer(callback);
   }

   @Override
   public final void accept(Object error) {
      VtoPalette.SubPalette.access$7300(this.callback, (Throwable)error);
   }
}
