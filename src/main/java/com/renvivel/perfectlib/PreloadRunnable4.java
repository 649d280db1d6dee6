/*
 * Singleton action with no state whose run() calls ContentPreloader.access$34000 with no
 * arguments.
 */
package com.renvivel.perfectlib;

final class PreloadRunnable4 implements com.microsoft.clarity.ht.a {
   private static final PreloadRunnable4 INSTANCE = new PreloadRunnable4();

   private PreloadRunnable4() {
   }

   public static com.microsoft.clarity.ht.a getInstance() {
      return INSTANCE;
   }

   @Override
   public final void run() {
      ContentPreloader.access$34000();
   }
}
