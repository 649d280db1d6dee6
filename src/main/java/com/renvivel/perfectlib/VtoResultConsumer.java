package com.renvivel.perfectlib;

import java.util.List;

/**
 * Passes a list result on together with the task and callback it belongs to.
 */
final class VtoResultConsumer implements com.microsoft.clarity.ht.d {

  private final VtoApplierBase task;

  private final VtoApplierBase.ProductIdCallback callback;

  private VtoResultConsumer(VtoApplierBase task, VtoApplierBase.ProductIdCallback callback) {
    this.task = task;
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplierBase task, VtoApplierBase.ProductIdCallback callback) {
    return new VtoResultConsumer(task, callback);
  }

  @Override
  public final void accept(Object data) {
    // The stream value must be a List; anything else throws ClassCastException.
    VtoApplierBase.onGetProductIdsSuccess(task, callback, (List) data);
  }
}
