/*
 * Returns the like view model's full class name, which must follow any rename or move of that
 * class.
 */
package com.microsoft.clarity.streamingmodules;

/** The key of SugarStreamingLikeViewModel in the app component's map of Hilt view models. */
public final class LikeViewModelKey {
  private LikeViewModelKey() {
  }

  public static String provide() {
    return "com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingLikeViewModel";
  }
}
