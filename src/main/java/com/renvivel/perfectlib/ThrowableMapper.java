/*
 * Keeps one shared, stateless instance whose apply casts its argument to Throwable and returns
 * com.microsoft.clarity.eq.c.a for it. A non-Throwable argument throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class ThrowableMapper implements com.microsoft.clarity.ht.e {

  private static final ThrowableMapper INSTANCE;

  static {
    INSTANCE = new ThrowableMapper();
  }

  private ThrowableMapper() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return ThrowableMapper.INSTANCE;
  }

  @Override
  public final Object apply(Object object) {
    return com.microsoft.clarity.eq.c.a(((Throwable) object));
  }
}
