/*
 * Adapts a captured string into a one-argument mapping step: apply casts its input to Map and
 * returns ContentLoader.requireBackgroundMetadata for that string and map.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class ApplyEffectMapMapper implements com.microsoft.clarity.ht.e {
   private final String string;

   private ApplyEffectMapMapper(String string) {
      this.string = string;
   }

   public static com.microsoft.clarity.ht.e create(String string) {
      return new ApplyEffectMapMapper(string);
   }

   @Override
   public final Object apply(Object map) throws Exception {
      return ContentLoader.requireBackgroundMetadata(this.string, (Map)map);
   }
}
