package com.renvivel.perfectlib;

import java.util.List;

/**
 * Passes a list result on together with the task and callback it belongs to; or, made with
 * {@link #of}, passes each download progress result on to the kept listener through ContentLoader.
 */
final class VtoResultConsumer implements com.microsoft.clarity.ht.d {
  private final VtoApplierBase task;
  private final VtoApplierBase.ProductIdCallback callback;
  private final com.microsoft.clarity.np.t owner;

  private VtoResultConsumer(VtoApplierBase task, VtoApplierBase.ProductIdCallback callback) {
    this.task = task;
    this.callback = callback;
    this.owner = null;
  }

  private VtoResultConsumer(com.microsoft.clarity.np.t owner) {
    this.task = null;
    this.callback = null;
    this.owner = owner;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplierBase task, VtoApplierBase.ProductIdCallback callback) {
    return new VtoResultConsumer(task, callback);
  }

  public static com.microsoft.clarity.ht.d of(com.microsoft.clarity.np.t owner) {
    return new VtoResultConsumer(owner);
  }

  @Override
  public final void accept(Object data) {
    if (owner != null) {
      ContentLoader.postProgress(this.owner, (com.microsoft.clarity.np.e.b) data);
      return;
    }
    // The stream value must be a List; anything else throws ClassCastException.
    VtoApplierBase.onGetProductIdsSuccess(task, callback, (List) data);
  }
}
