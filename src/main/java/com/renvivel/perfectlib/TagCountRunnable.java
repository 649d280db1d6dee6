/*
 * Captures a handler, an AtomicInteger counter and an index so that run can later invoke a static
 * TagHandler method with all three. Runnables built with the same counter share one instance,
 * because it is stored by reference, mirroring SkuCountRunnable but targeting TagHandler.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

/*package*/ final class TagCountRunnable implements Runnable {
  private final com.microsoft.clarity.np.t tagHandler;
  private final AtomicInteger counter;
  private final int index;

  private TagCountRunnable(final com.microsoft.clarity.np.t tagHandler, final AtomicInteger counter, final int index) {
    this.tagHandler = tagHandler;
    this.counter = counter;
    this.index = index;
  }

  public static Runnable create(com.microsoft.clarity.np.t tagHandler, AtomicInteger counter, int index) {
    return new TagCountRunnable(tagHandler, counter, index);
  }

  @Override
  public final void run() {
    TagHandler.access$67000(this.tagHandler, this.counter, this.index);
  }
}
