package com.renvivel.perfectlib;

import android.util.Pair;

/**
 * Carries two flags and a config into MakeupDataLoader for each intermediate pair.
 */
final class PairMapper implements com.microsoft.clarity.ht.e {

  private final boolean flag;

  private final com.microsoft.clarity.eq.a config;

  private final boolean otherFlag;

  private PairMapper(boolean flag, com.microsoft.clarity.eq.a config, boolean otherFlag) {
    this.flag = flag;
    this.config = config;
    this.otherFlag = otherFlag;
  }

  public static com.microsoft.clarity.ht.e create(boolean flag, com.microsoft.clarity.eq.a config, boolean otherFlag) {
    return new PairMapper(flag, config, otherFlag);
  }

  @Override
  public final Object apply(Object intermediate) {
    // Flag order matters: flag goes first and otherFlag third; swapping them changes the call.
    return MakeupDataLoader.extractPartialAndEnsureMakeupData(flag, config, otherFlag, (Pair) intermediate);
  }
}
