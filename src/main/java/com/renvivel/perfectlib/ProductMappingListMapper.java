/*
 * Shared stateless mapper that casts its input to List and returns
 * ProductMappingUtility.mapEffects for it; instance() always yields the same object.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ProductMappingListMapper implements com.microsoft.clarity.os.a {
   private static final ProductMappingListMapper INSTANCE = new ProductMappingListMapper();

   private ProductMappingListMapper() {
   }

   public static com.microsoft.clarity.os.a instance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object effects) {
      return ProductMappingUtility.mapEffects((List)effects);
   }
}
