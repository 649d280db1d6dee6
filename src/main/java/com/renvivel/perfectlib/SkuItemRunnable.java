/*
 * Holds one SkuContent.Component and, each time it runs, passes that component to SkuHandler, so
 * the action stays tied to the component given at construction.
 */
package com.renvivel.perfectlib;

final class SkuItemRunnable implements com.microsoft.clarity.ht.a {
   private final SkuContent.Component callback;

   private SkuItemRunnable(SkuContent.Component callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.a of(SkuContent.Component callback) {
      return new SkuItemRunnable(callback);
   }

   public final void run() {
      SkuHandler.access$72700(this.callback);
   }
}
