/*
 * Ignores each incoming value and returns what LookHandler produces from the owner object fixed at
 * construction, so every application works from that same owner.
 */
package com.renvivel.perfectlib;

final class LookFunction2 implements com.microsoft.clarity.ht.e {
   private final com.microsoft.clarity.vq.b owner;

   private LookFunction2(com.microsoft.clarity.vq.b owner) {
      this.owner = owner;
   }

   public static com.microsoft.clarity.ht.e of(com.microsoft.clarity.vq.b owner) {
      return new LookFunction2(owner);
   }

   public final Object apply(Object input) {
      return LookHandler.access$66900(this.owner);
   }
}
