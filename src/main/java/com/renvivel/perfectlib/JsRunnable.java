/*
 * Single shared instance whose run calls js.d.k with no arguments; it holds no state, so
 * getInstance hands out the same object every time.
 */
package com.renvivel.perfectlib;

final class JsRunnable implements com.microsoft.clarity.ht.a {
   private static final JsRunnable INSTANCE = new JsRunnable();

   private JsRunnable() {
   }

   public static com.microsoft.clarity.ht.a getInstance() {
      return INSTANCE;
   }

   @Override
   public final void run() {
      com.microsoft.clarity.js.d.k();
   }
}
