/*
 * Shared stateless action that calls PerfectLib.releaseTutorialHandler; run declares
 * ClassNotFoundException, IllegalAccessException, NoSuchMethodException and
 * InvocationTargetException, and these pass to the caller unhandled.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;

final class PerfectLibReflectionRunnable implements com.microsoft.clarity.ht.a {
   private static final PerfectLibReflectionRunnable INSTANCE = new PerfectLibReflectionRunnable();

   private PerfectLibReflectionRunnable() {
   }

   public static com.microsoft.clarity.ht.a instance() {
      return INSTANCE;
   }

   @Override
   public final void run() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      PerfectLib.releaseTutorialHandler();
   }
}
