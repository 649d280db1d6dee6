/*
 * Shared stateless instance whose run only calls ArResultHandler.logQueryCacheFirstEnd.
 */
package com.renvivel.perfectlib;

final class TaskRunnable2 implements com.microsoft.clarity.ht.a {
   private static final TaskRunnable2 INSTANCE = new TaskRunnable2();

   private TaskRunnable2() {
   }

   public static com.microsoft.clarity.ht.a getInstance() {
      return INSTANCE;
   }

   @Override
   public final void run() {
      ArResultHandler.logQueryCacheFirstEnd();
   }
}
