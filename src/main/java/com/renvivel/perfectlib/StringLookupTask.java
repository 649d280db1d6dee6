/*
 * Deferred task that, when call() runs, returns ProductMappingUtility.mapProductId for the stored
 * string.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class StringLookupTask implements Callable {
   private final String name;

   private StringLookupTask(String name) {
      this.name = name;
   }

   public static Callable create(String name) {
      return new StringLookupTask(name);
   }

   @Override
   public final Object call() {
      return ProductMappingUtility.mapProductId(this.name);
   }
}
