/*
 * Stateless shared action that, each time it runs, makes one static call into js.d and nothing
 * else.
 */
package com.renvivel.perfectlib;

final class JsCleanupRunnable implements com.microsoft.clarity.ht.a {
   private static final JsCleanupRunnable INSTANCE = new JsCleanupRunnable();

   private JsCleanupRunnable() {
   }

   public static com.microsoft.clarity.ht.a getInstance() {
      return INSTANCE;
   }

   public final void run() {
      com.microsoft.clarity.js.d.m();
   }
}
