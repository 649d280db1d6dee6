/*
 * Shared stateless function that maps each String input to the result of
 * ProductMappingUtility.queryProductsObservable for that string.
 */
package com.renvivel.perfectlib;

final class StringLookupFunction implements com.microsoft.clarity.ht.e {
   private static final StringLookupFunction INSTANCE = new StringLookupFunction();

   private StringLookupFunction() {
   }

   public static com.microsoft.clarity.ht.e getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object value) {
      return ProductMappingUtility.queryProductsObservable((String)value);
   }
}
