/*
 * Deferred task that, when call() runs, passes its stored nail applier and boolean to
 * AbstractNailApplier.access$67300 and returns that result. Nothing runs at construction.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailApplyTask2 implements Callable {
   private final boolean enabled;
   private final AbstractNailApplier handler;

   private NailApplyTask2(AbstractNailApplier handler, boolean enabled) {
      this.handler = handler;
      this.enabled = enabled;
   }

   public static Callable create(AbstractNailApplier handler, boolean enabled) {
      return new NailApplyTask2(handler, enabled);
   }

   @Override
   public final Object call() {
      return AbstractNailApplier.access$67300(this.handler, this.enabled);
   }
}
