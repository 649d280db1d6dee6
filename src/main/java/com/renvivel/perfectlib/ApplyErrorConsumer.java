/*
 * Wraps an apply callback so that an error delivered to accept is cast to Throwable and handed,
 * with that callback, to a static EffectCompositor method; instances come only from create.
 */
package com.renvivel.perfectlib;

/*package*/ final class ApplyErrorConsumer implements com.microsoft.clarity.ht.d {
  private final VtoApplier.ApplyCallback callback;

  private ApplyErrorConsumer(final VtoApplier.ApplyCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback callback) {
    return new ApplyErrorConsumer(callback);
  }

  public final void accept(final Object exception) {
    EffectCompositor.access$74700(this.callback, (Throwable) exception);
  }
}
