/*
 * Single entry point that the fragment component bridges to its HomeFragment_V2 injector.
 */
package com.microsoft.clarity.d6;

import com.app.sugarcosmetics.homescreen.view.fragments.HomeFragment_V2;

/** Hilt entry point of the component: injects HomeFragment_V2. */
public interface p0 {
  void b(HomeFragment_V2 target);
}
