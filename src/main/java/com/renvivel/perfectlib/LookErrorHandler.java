/*
 * Singleton error callback with no state that casts each error to Throwable and passes it to
 * LookHandler.onDeleteLooksFailure. It carries no per-request data.
 */
package com.renvivel.perfectlib;

final class LookErrorHandler implements com.microsoft.clarity.ht.d {
   private static final LookErrorHandler INSTANCE = new LookErrorHandler();

   private LookErrorHandler() {
   }

   public static com.microsoft.clarity.ht.d getInstance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object error) {
      LookHandler.onDeleteLooksFailure((Throwable)error);
   }
}
