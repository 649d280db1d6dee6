/*
 * Shared stateless instance that casts each accepted value to Throwable and passes it to
 * SkuHandler.access$78800.
 */
package com.renvivel.perfectlib;

final class SkuErrorConsumer5 implements com.microsoft.clarity.ht.d {
   private static final SkuErrorConsumer5 INSTANCE = new SkuErrorConsumer5();

   private SkuErrorConsumer5() {
   }

   public static com.microsoft.clarity.ht.d getInstance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object error) {
      SkuHandler.access$78800((Throwable)error);
   }
}
