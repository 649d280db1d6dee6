/*
 * Holds one owner object and, when run, passes it to TagHandler; the owner is fixed at
 * construction, so each run works on the same object.
 */
package com.renvivel.perfectlib;

final class TagRefreshRunnable2 implements Runnable {
   private final com.microsoft.clarity.np.t owner;

   private TagRefreshRunnable2(com.microsoft.clarity.np.t owner) {
      this.owner = owner;
   }

   public static Runnable of(com.microsoft.clarity.np.t owner) {
      return new TagRefreshRunnable2(owner);
   }

   public final void run() {
      TagHandler.access$67500(this.owner);
   }
}
