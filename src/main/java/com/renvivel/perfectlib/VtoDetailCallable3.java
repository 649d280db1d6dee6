/*
 * Defers work on one earrings detail: call passes it to VtoDetail.EarringsDetail.access$4200 and
 * returns that result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class VtoDetailCallable3 implements Callable {
   private final VtoDetail.EarringsDetail detail;

   private VtoDetailCallable3(VtoDetail.EarringsDetail detail) {
      this.detail = detail;
   }

   public static Callable create(VtoDetail.EarringsDetail detail) {
      return new VtoDetailCallable3(detail);
   }

   @Override
   public final Object call() {
      return VtoDetail.EarringsDetail.access$4200(this.detail);
   }
}
