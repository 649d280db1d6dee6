/*
 * Runnable that holds one cleanup task object and, when run, hands it to CacheCleaner.access$4200.
 * Creating it does no work.
 */
package com.renvivel.perfectlib;

final class CacheCleanTask implements Runnable {
   private final com.microsoft.clarity.aq.a.b cleanupTask;

   private CacheCleanTask(com.microsoft.clarity.aq.a.b cleanupTask) {
      this.cleanupTask = cleanupTask;
   }

   public static Runnable create(com.microsoft.clarity.aq.a.b cleanupTask) {
      return new CacheCleanTask(cleanupTask);
   }

   @Override
   public final void run() {
      CacheCleaner.access$4200(this.cleanupTask);
   }
}
