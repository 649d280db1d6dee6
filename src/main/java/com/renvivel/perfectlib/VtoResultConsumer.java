package com.renvivel.perfectlib;

import java.util.List;

/**
 * Passes a list result on together with the task and callback it belongs to.
 */
final class VtoResultConsumer implements com.microsoft.clarity.ht.d {

  private final BaseEffectTask task;

  private final BaseEffectTask.ProductIdCallback callback;

  private VtoResultConsumer(BaseEffectTask task, BaseEffectTask.ProductIdCallback callback) {
    this.task = task;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(BaseEffectTask task, BaseEffectTask.ProductIdCallback callback) {
    return new VtoResultConsumer(task, callback);
  }

  @Override
  public final void accept(Object data) {
    // The stream value must be a List; anything else throws ClassCastException.
    BaseEffectTask.createAndDeliverProductIds(task, callback, (List) data);
  }
}
