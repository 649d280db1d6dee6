package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that passes a stored VtoApplierBase and a boolean to VtoApplierBase when called.
 */
final class BooleanTask implements Callable {
   private final VtoApplierBase owner;
   private final boolean flag;

   private BooleanTask(VtoApplierBase owner, boolean flag) {
      this.owner = owner;
      this.flag = flag;
   }

   public static Callable of(VtoApplierBase owner, boolean flag) {
      return new BooleanTask(owner, flag);
   }

   public final Object call() {
      // The flag is fixed at construction, so repeated calls pass the same value.
      return VtoApplierBase.collectEffectIdsTask(this.owner, this.flag);
   }
}
