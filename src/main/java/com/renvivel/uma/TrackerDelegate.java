/*
 * Forwards every Tracker operation to whatever getDelegate returns at the moment of each call.
 * Subclasses can therefore switch the target, for example after initialization or termination,
 * without callers noticing.
 */
package com.renvivel.uma;

import java.util.Map;

/* package */ abstract class TrackerDelegate implements Tracker {

  @Override
  public final void trackEvent(String eventType) {
    getDelegate().trackEvent(eventType);
  }

  @Override
  public final void trackValue(String eventType, Map<String, String> keyVal, int intVal, double doubleVal) {
    getDelegate().trackValue(eventType, keyVal, intVal, doubleVal);
  }

  @Override
  public final void setProperty(String key, String val) {
    getDelegate().setProperty(key, val);
  }

  @Override
  public final void stop() {
    getDelegate().stop();
  }

  @Override
  public final void start() {
    getDelegate().start();
  }

  @Override
  public final void terminate() {
    getDelegate().terminate();
  }


  /**
   * Called once per forwarded operation. A null return would make that operation throw
   * NullPointerException.
   */
  protected abstract Tracker getDelegate();

  /**
   * Holds a target fixed at construction. Subclasses may still return a different tracker from
   * getDelegate, as AsyncInitTask does with NO_OP.
   */
  abstract static class WrappedDelegate extends TrackerDelegate {
    final protected Tracker delegate;

    WrappedDelegate(Tracker delegate) {
      this.delegate = delegate;
    }
  }
}
