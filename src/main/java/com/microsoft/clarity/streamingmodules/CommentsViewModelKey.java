/*
 * Returns the comments view model's full class name, which must follow any rename or move of that
 * class.
 */
package com.microsoft.clarity.streamingmodules;

/** The key of SugarStreamingCommentsViewModel in the app component's map of Hilt view models. */
public final class CommentsViewModelKey {
  private CommentsViewModelKey() {
  }

  public static String provide() {
    return "com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCommentsViewModel";
  }
}
