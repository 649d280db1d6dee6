/*
 * Shared stateless two-argument action that adds the second argument, cast to String, to the
 * first, cast to HashSet; adding a string already present leaves the set unchanged.
 */
package com.renvivel.perfectlib;

import java.util.HashSet;

final class StringSetAdder2 implements com.microsoft.clarity.ht.b {
   private static final StringSetAdder2 INSTANCE = new StringSetAdder2();

   private StringSetAdder2() {
   }

   public static com.microsoft.clarity.ht.b getInstance() {
      return INSTANCE;
   }

   public final void accept(Object set, Object value) {
      ((HashSet)set).add((String)value);
   }
}
