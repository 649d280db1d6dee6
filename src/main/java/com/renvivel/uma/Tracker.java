package com.renvivel.uma;

import java.util.Map;

/**
 * Tracking operations that are delivered to the UMA tracker.
 */
interface Tracker {

  void trackEvent(String eventType);

  void trackValue(String eventType, Map<String, String> keyVal, int intVal, double doubleVal);

  void setProperty(String key, String val);

  void stop();

  void start();

  void terminate();

  /**
   * Shared tracker that ignores every call; returned when tracking is unavailable or already
   * terminated.
   */
  Tracker NO_OP = new NoOpTracker();

  final class NoOpTracker implements Tracker {

    @Override
    public void trackEvent(String eventType) {
      // operation unavailable
    }

    @Override
    public void trackValue(String eventType, Map<String, String> keyVal, int intVal, double doubleVal) {
      // operation unavailable
    }

    @Override
    public void setProperty(String key, String val) {
      // operation unavailable
    }

    @Override
    public void stop() {
      // operation unavailable
    }

    @Override
    public void start() {
      // operation unavailable
    }

    @Override
    public void terminate() {
      // operation unavailable
    }
  }

  /**
   * Marker state after termination; compared by identity with Uma.tracker.
   */
  Tracker TERMINATED = new TerminatedTracker();
}
