/*
 * Stands in for the tracker after termination: in debug mode any call throws, otherwise it is
 * dropped through NO_OP.
 */
package com.renvivel.uma;

final class TerminatedTracker extends TrackerDelegate {

  @Override
  protected final Tracker getDelegate() {
    if (Uma.debug) {
      throw new IllegalStateException("Already terminated! onTerminate() was called.");
    } else {
      return Tracker.NO_OP;
    }
  }
}
