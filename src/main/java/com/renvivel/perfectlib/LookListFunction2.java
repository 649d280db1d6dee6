/*
 * Shared stateless function that casts each input to List and returns what
 * LookHandler.requestLooksByGuids gives for that list.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookListFunction2 implements com.microsoft.clarity.ht.e {
   private static final LookListFunction2 INSTANCE = new LookListFunction2();

   private LookListFunction2() {
   }

   public static com.microsoft.clarity.ht.e getInstance() {
      return INSTANCE;
   }

   public final Object apply(Object input) {
      return LookHandler.requestLooksByGuids((List)input);
   }
}
