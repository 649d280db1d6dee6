/*
 * Its one method, h, takes the HomeScreenActivity to be injected.
 */
package com.microsoft.clarity.a6;

import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity;

/** Hilt entry point of the component: injects HomeScreenActivity. */
public interface s {
  void h(HomeScreenActivity target);
}
