/*
 * Hands each emitted map of reshape intensities to EffectCompositor.notifyReshapeSuccess, along
 * with the reshape callback captured at creation.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class ReshapeIntensitiesConsumer implements com.microsoft.clarity.ht.d {

  private final VtoApplier.ReshapeIntensitiesCallback callback;

  private ReshapeIntensitiesConsumer(VtoApplier.ReshapeIntensitiesCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplier.ReshapeIntensitiesCallback callback) {
    return new ReshapeIntensitiesConsumer(callback);
  }

  /**
   * The map is cast as a raw Map, so key and value types are not checked here.
   */
  @Override
  public final void accept(Object intensities) {
    EffectCompositor.notifyReshapeSuccess(callback, (Map) intensities);
  }
}
