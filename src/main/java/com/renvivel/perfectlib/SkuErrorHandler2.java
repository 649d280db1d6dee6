/*
 * Error callback bound to one SkuComponents.Component. Each error is cast to Throwable and passed
 * with that component to SkuHandler.access$73200.
 */
package com.renvivel.perfectlib;

final class SkuErrorHandler2 implements com.microsoft.clarity.ht.d {
   private final SkuComponents.Component callback;

   private SkuErrorHandler2(SkuComponents.Component callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(SkuComponents.Component callback) {
      return new SkuErrorHandler2(callback);
   }

   @Override
   public final void accept(Object error) {
      SkuHandler.access$73200(this.callback, (Throwable)error);
   }
}
