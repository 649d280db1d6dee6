/*
 * Shared stateless instance that passes each accepted error to MapUtils.access$42600; getInstance
 * always returns the same object.
 */
package com.renvivel.perfectlib;

final class ErrorConsumer2 implements com.microsoft.clarity.ht.d {
   private static final ErrorConsumer2 INSTANCE = new ErrorConsumer2();

   private ErrorConsumer2() {
   }

   public static com.microsoft.clarity.ht.d getInstance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object error) {
      MapUtils.access$42600((Throwable)error);
   }
}
