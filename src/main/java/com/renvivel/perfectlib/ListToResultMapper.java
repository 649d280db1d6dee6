/*
 * One shared, stateless mapper turns an emitted list of effects into the result of
 * EffectListMapper.mapEffects.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListToResultMapper implements com.microsoft.clarity.os.a {

  private static final ListToResultMapper INSTANCE = new ListToResultMapper();

  private ListToResultMapper() {}

  public static com.microsoft.clarity.os.a getInstance() {
    return INSTANCE;
  }

  /**
   * The raw List cast is unchecked, so element types are not verified here.
   */
  @Override
  public final Object apply(Object effectList) {
    return EffectListMapper.mapEffects((List) effectList);
  }
}
