/*
 * Adds a Boolean value to a Set, as a shared stateless instance used wherever this two-argument
 * action is needed.
 */
package com.renvivel.perfectlib;

import java.util.Set;

final class BooleanSetAdder implements com.microsoft.clarity.ht.b {
  private static final BooleanSetAdder instance =
      new BooleanSetAdder();

  private BooleanSetAdder() {}

  public static com.microsoft.clarity.ht.b instance() {
    return instance;
  }

  @Override
  public final void accept(Object set, Object value) {
    ((Set) set).add((Boolean) value);
  }
}
