/*
 * Error callback that holds an item list and an apply callback. For each error it casts the error
 * to Throwable and passes all three on.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListErrorHandler implements com.microsoft.clarity.ht.d {
   private final VtoApplier.ApplyCallback callback;
   private final List items;

   /**
    * Both references are kept as given; neither is checked for null here.
    */
   private ListErrorHandler(List items, VtoApplier.ApplyCallback callback) {
      this.items = items;
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(List items, VtoApplier.ApplyCallback callback) {
      return new ListErrorHandler(items, callback);
   }

   @Override
   public final void accept(Object error) {
      // Delegates to ImageProcessor rather than EffectCompositor; the item list is passed by
      // reference.
      ImageProcessor.access$72900(this.items, this.callback, (Throwable)error);
   }
}
