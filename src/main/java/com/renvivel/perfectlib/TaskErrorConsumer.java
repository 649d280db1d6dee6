/*
 * Captures a VtoApplierBase and its product-id callback; when an error reaches accept, it is cast
 * to Throwable and passed with both to VtoApplierBase.onGetProductIdsFailure.
 */
package com.renvivel.perfectlib;

/*package*/ final class TaskErrorConsumer implements com.microsoft.clarity.ht.d {
  private final VtoApplierBase handler;
  private final VtoApplierBase.ProductIdCallback item;

  private TaskErrorConsumer(final VtoApplierBase handler, final VtoApplierBase.ProductIdCallback item) {
    this.handler = handler;
    this.item = item;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplierBase handler, VtoApplierBase.ProductIdCallback item) {
    return new TaskErrorConsumer(handler, item);
  }

  public final void accept(final Object throwable) {
    VtoApplierBase.onGetProductIdsFailure(this.handler, this.item, (Throwable) throwable);
  }
}
