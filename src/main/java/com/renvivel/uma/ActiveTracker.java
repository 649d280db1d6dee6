/*
 * Implements Tracker by passing each call, with its arguments unchanged, to the object returned by
 * getTracker on a Uma.Config reference. The constructor first hands that object the application
 * context and the extra-data provider.
 */
package com.renvivel.uma;

import android.content.Context;

import java.util.Map;

final class ActiveTracker implements Tracker {

  /**
   * Only the application context is passed on, so the receiver keeps no reference to a
   * shorter-lived context such as an activity.
   */
  ActiveTracker(Context appContext, com.microsoft.clarity.fu.a extraData) {
    ((Uma.Config) null).getTracker().c(appContext.getApplicationContext(), extraData);
  }

  @Override
  public void trackEvent(String eventType) {
    ((Uma.Config) null).getTracker().e(eventType);
  }

  @Override
  public void trackValue(String eventType, Map<String, String> keyVal, int intVal, double doubleVal) {
    ((Uma.Config) null).getTracker().g(eventType, keyVal, intVal, doubleVal);
  }

  @Override
  public void setProperty(String key, String val) {
    ((Uma.Config) null).getTracker().f(key, val);
  }


  @Override
  public void stop() {
    ((Uma.Config) null).getTracker().i();
  }

  @Override
  public void start() {
    ((Uma.Config) null).getTracker().b();
  }

  @Override
  public void terminate() {
    ((Uma.Config) null).getTracker().l();
  }

}
