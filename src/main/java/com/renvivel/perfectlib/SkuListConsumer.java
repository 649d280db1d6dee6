/*
 * Shared stateless consumer that casts each input to List and passes it to MapUtils; input that is
 * not a List fails the cast.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuListConsumer implements com.microsoft.clarity.ht.d {
   private static final SkuListConsumer INSTANCE = new SkuListConsumer();

   private SkuListConsumer() {
   }

   public static com.microsoft.clarity.ht.d getInstance() {
      return INSTANCE;
   }

   public final void accept(Object input) {
      MapUtils.access$43400((List)input);
   }
}
