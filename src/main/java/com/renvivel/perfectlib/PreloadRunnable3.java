/*
 * Stateless shared instance whose run simply calls ContentPreloader.access$58900; getInstance
 * always returns this one object.
 */
package com.renvivel.perfectlib;

final class PreloadRunnable3 implements com.microsoft.clarity.ht.a {
   private static final PreloadRunnable3 INSTANCE = new PreloadRunnable3();

   private PreloadRunnable3() {
   }

   public static com.microsoft.clarity.ht.a getInstance() {
      return INSTANCE;
   }

   @Override
   public final void run() {
      ContentPreloader.access$58900();
   }
}
