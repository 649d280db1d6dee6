/*
 * Defers TagHandler.syncTagType for one captured tag type until call is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagTypeCallable2 implements Callable {
  private final TagType type;

  private TagTypeCallable2(TagType type) {
    this.type = type;
  }

  public static Callable create(TagType type) {
    return new TagTypeCallable2(type);
  }

  @Override
  public final Object call() {
    // The sync runs at call time, not when the instance is created.
    return TagHandler.syncTagType(type);
  }
}
