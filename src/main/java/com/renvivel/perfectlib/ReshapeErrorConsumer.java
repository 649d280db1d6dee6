/*
 * Forwards an error from a reshape-intensities request to a static EffectCompositor method along
 * with the callback captured at creation; accept casts its argument to Throwable, so other types
 * throw ClassCastException.
 */
package com.renvivel.perfectlib;

/*package*/ final class ReshapeErrorConsumer implements com.microsoft.clarity.ht.d {
  private final VtoApplier.ReshapeIntensitiesCallback callback;

  private ReshapeErrorConsumer(final VtoApplier.ReshapeIntensitiesCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplier.ReshapeIntensitiesCallback callback) {
    return new ReshapeErrorConsumer(callback);
  }

  public final void accept(final Object throwable) {
    EffectCompositor.access$72300(this.callback, (Throwable) throwable);
  }
}
