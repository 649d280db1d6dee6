/*
 * Stateless shared mapper: apply casts its input to np.w.c and returns LookHandler.access$65800 of
 * it, and input of any other type fails the cast.
 */
package com.renvivel.perfectlib;

final class LookFunction implements com.microsoft.clarity.ht.e {
   private static final LookFunction INSTANCE = new LookFunction();

   private LookFunction() {
   }

   public static com.microsoft.clarity.ht.e getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object value) {
      return LookHandler.access$65800((com.microsoft.clarity.np.w.c)value);
   }
}
