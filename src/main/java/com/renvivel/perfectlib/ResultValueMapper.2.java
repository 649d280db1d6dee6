/*
 * Shared stateless mapper that unwraps a result: apply casts its input and returns that object's
 * a() value.
 */
package com.renvivel.perfectlib;

final class ProductMaskResultMapper implements com.microsoft.clarity.ht.e {
   private static final ProductMaskResultMapper INSTANCE = new ProductMaskResultMapper();

   private ProductMaskResultMapper() {
   }

   public static com.microsoft.clarity.ht.e instance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object result) {
      return ((com.microsoft.clarity.or.d)result).a();
   }
}
