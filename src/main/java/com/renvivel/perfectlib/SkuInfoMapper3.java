/*
 * Function that binds a guid string and a language string. For each np.w.c input, it returns
 * SkuHandler.access$71000 called with both strings and that input.
 */
package com.renvivel.perfectlib;

final class SkuInfoMapper3 implements com.microsoft.clarity.ht.e {
   private final String guid;
   private final String language;

   private SkuInfoMapper3(String guid, String language) {
      this.guid = guid;
      this.language = language;
   }

   public static com.microsoft.clarity.ht.e create(String guid, String language) {
      return new SkuInfoMapper3(guid, language);
   }

   @Override
   public final Object apply(Object info) {
      return SkuHandler.access$71000(this.guid, this.language, (com.microsoft.clarity.np.w.c)info);
   }
}
