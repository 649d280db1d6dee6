/*
 * Keeps a static lookup table, filled once in the static initializer, that is indexed by a
 * NailPosition's ordinal.
 */
package com.renvivel.perfectlib;

// Maps NailPosition constants to the case indexes of switch statements over NailPosition.
abstract class NailPositionSwitchMap {
  /**
   * The array has one slot for every NailPosition constant, and any slot not set below stays 0.
   */
  static final int[] $SwitchMap$com$renvivel$perfectlib$NailPosition =
      new int[NailPosition.values().length];

  static {
    // Each assignment has its own try, so if a constant is missing at run time only its slot stays
    // 0 and the other slots are still filled.
    try {
      $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.THUMB.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.FOREFINGER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.MIDDLE_FINGER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.RING_FINGER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.LITTLE_FINGER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
