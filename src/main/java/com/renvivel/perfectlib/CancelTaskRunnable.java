/*
 * Holds one task reference and calls cancel on it each time run is invoked; the task is fixed when
 * create builds the instance.
 */
package com.renvivel.perfectlib;

/*package*/ final class CancelTaskRunnable implements com.microsoft.clarity.ht.a {
  private final com.microsoft.clarity.eq.a task;

  private CancelTaskRunnable(final com.microsoft.clarity.eq.a task) {
    this.task = task;
  }

  public static com.microsoft.clarity.ht.a create(com.microsoft.clarity.eq.a task) {
    return new CancelTaskRunnable(task);
  }

  public final void run() {
    this.task.cancel();
  }
}
