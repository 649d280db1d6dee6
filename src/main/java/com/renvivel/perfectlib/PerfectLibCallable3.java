/*
 * Shared stateless Callable that calls PerfectLib.clearLooks and returns its result.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class PerfectLibCallable3 implements Callable {
   private static final PerfectLibCallable3 INSTANCE = new PerfectLibCallable3();

   private PerfectLibCallable3() {
   }

   public static Callable getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object call() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // The reflection-related checked exceptions declared on call pass straight through from
      // clearLooks; nothing here catches them.
      return PerfectLib.clearLooks();
   }
}
