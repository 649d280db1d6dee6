/*
 * Tests a Map.Entry against the captured key set and returns the result of SkuHandler.access$20400
 * for both, as it is.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.Set;

final class SkuEntryPredicate implements com.microsoft.clarity.os.f {
   private final Set keys;

   private SkuEntryPredicate(Set keys) {
      this.keys = keys;
   }

   public static com.microsoft.clarity.os.f create(Set keys) {
      return new SkuEntryPredicate(keys);
   }

   @Override
   public final boolean apply(Object entry) {
      return SkuHandler.access$20400(this.keys, (Map.Entry)entry);
   }
}
