/*
 * Returns the view model's fully qualified class name. A rename or move of that class must be
 * mirrored here, or the lookup misses it.
 */
package com.microsoft.clarity.streamingmodules;

/** The key of SugarStreamingAddCommentViewModel in the app component's map of Hilt view models. */
public final class AddCommentViewModelKey {
  private AddCommentViewModelKey() {
  }

  public static String provide() {
    return "com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingAddCommentViewModel";
  }
}
