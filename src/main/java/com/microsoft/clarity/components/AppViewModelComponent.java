/*
 * Abstract; only a overrides the interface, and b is an extra map the subclass must also provide.
 */
package com.microsoft.clarity.components;

import java.util.Map;

/** The view-model component: a = the Hilt view-model providers by class name, b = the assisted ones. */
public abstract class AppViewModelComponent implements com.microsoft.clarity.sw.d.a {

  @Override
  public abstract Map a();

  public abstract Map b();
}
