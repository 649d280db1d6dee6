/*
 * The component provides d, and the comments activity hands itself over to it to have its fields
 * set.
 */
package com.microsoft.clarity.w7;

import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingCommentsActivity;

/** Hilt entry point of the component: injects SugarStreamingCommentsActivity. */
public interface n {
  void d(SugarStreamingCommentsActivity target);
}
