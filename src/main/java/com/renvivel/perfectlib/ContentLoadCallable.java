/*
 * Defers a ContentPreloader call: call passes the string captured by create to a static
 * ContentPreloader method and returns its result unchanged.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/*package*/ final class ContentLoadCallable implements Callable {
  private final String text;

  private ContentLoadCallable(final String text) {
    this.text = text;
  }

  public static Callable create(String text) {
    return new ContentLoadCallable(text);
  }

  public final Object call() {
    return ContentPreloader.access$53400(this.text);
  }
}
