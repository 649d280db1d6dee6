/*
 * Delivers a list of details to a VtoObject.Callback: accept casts its input to List and hands it,
 * with the captured callback, to VtoDetail.PaletteMajorDetail.access$18900.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class VtoDetailListConsumer implements com.microsoft.clarity.ht.d {
   private final VtoObject.Callback callback;

   private VtoDetailListConsumer(VtoObject.Callback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
      return new VtoDetailListConsumer(callback);
   }

   @Override
   public final void accept(Object details) {
      VtoDetail.PaletteMajorDetail.access$18900(this.callback, (List)details);
   }
}
