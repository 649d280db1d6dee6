/*
 * Error callback that binds an item list and an apply callback. It casts each received error to
 * Throwable and forwards it, together with both bound values, to EffectCompositor.access$74400.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ApplyErrorHandler implements com.microsoft.clarity.ht.d {
   private final VtoApplier.ApplyCallback callback;
   private final List items;

   private ApplyErrorHandler(List items, VtoApplier.ApplyCallback callback) {
      this.items = items;
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(List items, VtoApplier.ApplyCallback callback) {
      return new ApplyErrorHandler(items, callback);
   }

   @Override
   public final void accept(Object error) {
      // An argument that is not a Throwable fails here with ClassCastException before the forward.
      EffectCompositor.access$74400(this.items, this.callback, (Throwable)error);
   }
}
