/*
 * Error callback bound to one vs.d sink. Each error is cast to Throwable and passed with that sink
 * to PerfectLib.access$66500.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorHandler implements com.microsoft.clarity.ht.d {
   private final com.microsoft.clarity.vs.d errorSink;

   private PerfectLibErrorHandler(com.microsoft.clarity.vs.d errorSink) {
      this.errorSink = errorSink;
   }

   public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.vs.d errorSink) {
      return new PerfectLibErrorHandler(errorSink);
   }

   @Override
   public final void accept(Object error) {
      PerfectLib.access$66500(this.errorSink, (Throwable)error);
   }
}
