/*
 * One shared, stateless mapper passes each com.microsoft.clarity.kr.c.a result to
 * LookHandler.mapLookResult and returns what that method gives back.
 */
package com.renvivel.perfectlib;

final class LookItemResultMapper implements com.microsoft.clarity.os.a {

  private static final LookItemResultMapper INSTANCE = new LookItemResultMapper();

  private LookItemResultMapper() {}

  public static com.microsoft.clarity.os.a getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object result) {
    return LookHandler.mapLookResult((com.microsoft.clarity.kr.c.a) result);
  }
}
