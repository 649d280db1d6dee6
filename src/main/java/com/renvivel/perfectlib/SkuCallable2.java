/*
 * Defers a SkuHandler call for one request: call returns SkuHandler.access$67100 for the request
 * captured at creation, running on whatever thread invokes call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuCallable2 implements Callable {
   private final com.microsoft.clarity.eq.a request;

   private SkuCallable2(com.microsoft.clarity.eq.a request) {
      this.request = request;
   }

   public static Callable create(com.microsoft.clarity.eq.a request) {
      return new SkuCallable2(request);
   }

   @Override
   public final Object call() {
      return SkuHandler.access$67100(this.request);
   }
}
