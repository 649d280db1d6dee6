package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that keeps two strings and passes them to ProductMappingUtility in the order they were given.
 */
final class StringPairCallable implements Callable {
   private final String first;
   private final String second;

   private StringPairCallable(String first, String second) {
      this.first = first;
      this.second = second;
   }

   public static Callable of(String first, String second) {
      return new StringPairCallable(first, second);
   }

   public final Object call() {
      // Swapping first and second changes the arguments ProductMappingUtility receives.
      return ProductMappingUtility.mapProductShade(this.first, this.second);
   }
}
