/*
 * Success callback that receives a list and forwards it, together with the bound applier and
 * callback, to VtoApplierBase.onGetEffectIdsSuccess.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListResultHandler implements com.microsoft.clarity.ht.d {
   private final VtoApplierBase.EffectIdCallback callback;
   private final VtoApplierBase handler;

   private ListResultHandler(VtoApplierBase handler, VtoApplierBase.EffectIdCallback callback) {
      this.handler = handler;
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoApplierBase handler, VtoApplierBase.EffectIdCallback callback) {
      return new ListResultHandler(handler, callback);
   }

   @Override
   public final void accept(Object list) {
      // The applier is passed explicitly because the static target method takes it as its first
      // argument.
      VtoApplierBase.onGetEffectIdsSuccess(this.handler, this.callback, (List)list);
   }
}
