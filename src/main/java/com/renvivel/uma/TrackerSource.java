package com.renvivel.uma;

/**
 * Supplies the tracker instance that receives UMA calls.
 */
public abstract class TrackerSource {

  /**
   * Returns the tracker instance that receives UMA calls; subclasses decide which one.
   */
  protected abstract com.microsoft.clarity.eu.d getTracker();
}
