/*
 * Captures a task, an AtomicInteger counter and an index so that run can later call a static
 * SkuHandler method with all three. The counter is stored by reference, so every runnable created
 * with the same counter shares it.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

/*package*/ final class SkuCountRunnable implements Runnable {
  private final com.microsoft.clarity.np.t task;
  private final AtomicInteger counter;
  private final int index;

  private SkuCountRunnable(final com.microsoft.clarity.np.t task, final AtomicInteger counter, final int index) {
    this.task = task;
    this.counter = counter;
    this.index = index;
  }

  public static Runnable create(com.microsoft.clarity.np.t task, AtomicInteger counter, int index) {
    return new SkuCountRunnable(task, counter, index);
  }

  public final void run() {
    SkuHandler.access$35100(this.task, this.counter, this.index);
  }
}
