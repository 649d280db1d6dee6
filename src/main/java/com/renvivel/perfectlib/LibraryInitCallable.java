/*
 * Shared stateless task whose call returns the result of PerfectLib.clearSkus, so the clearing
 * runs wherever the Callable is executed; the reflection exceptions declared on call are not
 * caught and reach the caller.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

final class LibraryInitCallable implements Callable {
   private static final LibraryInitCallable INSTANCE = new LibraryInitCallable();

   private LibraryInitCallable() {
   }

   public static Callable getInstance() {
      return INSTANCE;
   }

   public final Object call() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      return PerfectLib.clearSkus();
   }
}
