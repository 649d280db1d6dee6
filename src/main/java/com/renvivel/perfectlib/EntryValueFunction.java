/*
 * Stateless shared function that turns a Map.Entry into its value; any other input fails the cast,
 * and a null entry value comes back as null.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class EntryValueFunction implements com.microsoft.clarity.os.a {
   private static final EntryValueFunction INSTANCE = new EntryValueFunction();

   private EntryValueFunction() {
   }

   public static com.microsoft.clarity.os.a getInstance() {
      return INSTANCE;
   }

   public final Object apply(Object input) {
      return ((Map.Entry)input).getValue();
   }
}
