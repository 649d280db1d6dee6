/*
 * Captures a flag and a collection when built, then on run passes both unchanged to CacheCleaner,
 * so the cleanup works on whatever the stored collection holds when run executes.
 */
package com.renvivel.perfectlib;

import java.util.Collection;

final class CacheCleanupTask implements Runnable {
   private final boolean flag;
   private final Collection items;

   private CacheCleanupTask(boolean flag, Collection items) {
      this.flag = flag;
      this.items = items;
   }

   public static Runnable of(boolean flag, Collection items) {
      return new CacheCleanupTask(flag, items);
   }

   public final void run() {
      CacheCleaner.access$7900(this.flag, this.items);
   }
}
