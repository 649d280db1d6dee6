/*
 * Captures a nail applier and its apply callback; accept casts the incoming object to Throwable
 * and hands all three to a static AbstractNailApplier method. It differs from
 * NailApplyFailConsumer only in which static method receives the error.
 */
package com.renvivel.perfectlib;

/*package*/ final class NailApplyErrorConsumer implements com.microsoft.clarity.ht.d {
  private final AbstractNailApplier handler;
  private final NailVtoApplier.ApplyCallback callback;

  private NailApplyErrorConsumer(final AbstractNailApplier handler, final NailVtoApplier.ApplyCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(AbstractNailApplier handler, NailVtoApplier.ApplyCallback callback) {
    return new NailApplyErrorConsumer(handler, callback);
  }

  public final void accept(final Object exception) {
    AbstractNailApplier.access$65900(this.handler, this.callback, (Throwable) exception);
  }
}
