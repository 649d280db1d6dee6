/*
 * Abstract; a subclass supplies the rw.a activity-component builder and the nw.a lifecycle that
 * the interfaces ask for.
 */
package com.microsoft.clarity.components;

/** The activity-retained component: activity-component builder and the retained lifecycle. */
public abstract class AppActivityRetainedComponent
    implements com.microsoft.clarity.tw.a.b, com.microsoft.clarity.tw.b.c {

  @Override
  public abstract com.microsoft.clarity.rw.a a();

  @Override
  public abstract com.microsoft.clarity.nw.a b();
}
