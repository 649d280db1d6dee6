/*
 * Captures a nail applier and its apply callback; accept casts the incoming object to Throwable
 * and passes it with both to a static AbstractNailApplier method that differs from the one
 * NailApplyErrorConsumer calls, so the two are not interchangeable.
 */
package com.renvivel.perfectlib;

/*package*/ final class NailApplyFailConsumer implements com.microsoft.clarity.ht.d {
  private final AbstractNailApplier handler;
  private final NailVtoApplier.ApplyCallback callback;

  private NailApplyFailConsumer(final AbstractNailApplier handler, final NailVtoApplier.ApplyCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(AbstractNailApplier handler, NailVtoApplier.ApplyCallback callback) {
    return new NailApplyFailConsumer(handler, callback);
  }

  public final void accept(final Object exception) {
    AbstractNailApplier.access$5200(this.handler, this.callback, (Throwable) exception);
  }
}
