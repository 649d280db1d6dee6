/*
 * Singleton error callback with no state that casts each error to Throwable and passes it to
 * ProductMaskHelper.access$23900.
 */
package com.renvivel.perfectlib;

final class ErrorLogger implements com.microsoft.clarity.ht.d {
   private static final ErrorLogger INSTANCE = new ErrorLogger();

   private ErrorLogger() {
   }

   public static com.microsoft.clarity.ht.d getInstance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object error) {
      ProductMaskHelper.access$23900((Throwable)error);
   }
}
