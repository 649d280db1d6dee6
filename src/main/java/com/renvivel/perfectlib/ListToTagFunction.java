/*
 * Shared function with no state that casts its input to List and returns the result of passing
 * that list to the static b method of tr.a.
 */
package com.renvivel.perfectlib;

import java.util.List;

/*package*/ final class ListToTagFunction implements com.microsoft.clarity.ht.e {
  private static final ListToTagFunction instance = new ListToTagFunction();

  private ListToTagFunction() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  public final Object apply(final Object tags) {
    return com.microsoft.clarity.tr.a.b((List) tags);
  }
}
