/*
 * Wraps one task so that an error passed to accept is cast to Throwable and handed, with that
 * task, to a static SkuCacheStrategyHelper method; the task is fixed at creation.
 */
package com.renvivel.perfectlib;

/*package*/ final class SkuCacheConsumer implements com.microsoft.clarity.ht.d {
  private final com.microsoft.clarity.ar.t task;

  private SkuCacheConsumer(final com.microsoft.clarity.ar.t task) {
    this.task = task;
  }

  public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.ar.t task) {
    return new SkuCacheConsumer(task);
  }

  public final void accept(final Object throwable) {
    SkuCacheStrategyHelper.access$35100(this.task, (Throwable) throwable);
  }
}
