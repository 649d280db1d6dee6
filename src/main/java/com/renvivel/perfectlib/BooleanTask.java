package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that passes a stored BaseEffectTask and a boolean to BaseEffectTask when called.
 */
final class BooleanTask implements Callable {
   private final BaseEffectTask owner;
   private final boolean flag;

   private BooleanTask(BaseEffectTask owner, boolean flag) {
      this.owner = owner;
      this.flag = flag;
   }

   public static Callable of(BaseEffectTask owner, boolean flag) {
      return new BooleanTask(owner, flag);
   }

   public final Object call() {
      // The flag is fixed at construction, so repeated calls pass the same value.
      return BaseEffectTask.access$4200(this.owner, this.flag);
   }
}
