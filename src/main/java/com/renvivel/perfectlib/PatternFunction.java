/*
 * Maps each input through VtoPattern.PatternMajor.toPalette, pairing it with the pattern captured
 * at creation; input must be a zq.b or the cast fails.
 */
package com.renvivel.perfectlib;

final class PatternFunction implements com.microsoft.clarity.ht.e {
   private final VtoPattern.PatternMajor pattern;

   private PatternFunction(VtoPattern.PatternMajor pattern) {
      this.pattern = pattern;
   }

   public static com.microsoft.clarity.ht.e create(VtoPattern.PatternMajor pattern) {
      return new PatternFunction(pattern);
   }

   @Override
   public final Object apply(Object value) {
      return VtoPattern.PatternMajor.toPalette(this.pattern, (com.microsoft.clarity.zq.b)value);
   }
}
