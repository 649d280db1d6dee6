/*
 * Wraps one task so that ImageProcessor.executeTask can run through the Callable interface,
 * returning that method's result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TaskExecuteCallable implements Callable {

  private final com.microsoft.clarity.vs.c task;

  private TaskExecuteCallable(com.microsoft.clarity.vs.c task) {
    this.task = task;
  }

  public static Callable create(com.microsoft.clarity.vs.c task) {
    return new TaskExecuteCallable(task);
  }

  @Override
  public final Object call() {
    return ImageProcessor.executeTask(task);
  }
}
