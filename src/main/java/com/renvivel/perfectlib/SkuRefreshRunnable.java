/*
 * Shared stateless action that makes one static call into SkuHandler each time it runs, taking no
 * input and keeping nothing.
 */
package com.renvivel.perfectlib;

final class SkuRefreshRunnable implements com.microsoft.clarity.ht.a {
   private static final SkuRefreshRunnable INSTANCE = new SkuRefreshRunnable();

   private SkuRefreshRunnable() {
   }

   public static com.microsoft.clarity.ht.a getInstance() {
      return INSTANCE;
   }

   public final void run() {
      SkuHandler.access$77400();
   }
}
