/*
 * Implemented by the component; g receives the like activity and fills its injected fields.
 */
package com.microsoft.clarity.w7;

import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingLikeActivity;

/** Hilt entry point of the component: injects SugarStreamingLikeActivity. */
public interface p {
  void g(SugarStreamingLikeActivity target);
}
