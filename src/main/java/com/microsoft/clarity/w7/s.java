/*
 * Implemented by the component; i takes the saved-videos activity and sets its injected fields.
 */
package com.microsoft.clarity.w7;

import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingSavedVideosActivity;

/** Hilt entry point of the component: injects SugarStreamingSavedVideosActivity. */
public interface s {
  void i(SugarStreamingSavedVideosActivity target);
}
