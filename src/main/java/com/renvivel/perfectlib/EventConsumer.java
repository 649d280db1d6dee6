/*
 * Forwards each accepted event, cast to com.microsoft.clarity.es.b, to the j method of the logger
 * captured at creation.
 */
package com.renvivel.perfectlib;

final class EventConsumer implements com.microsoft.clarity.ht.d {

  private final com.microsoft.clarity.hs.b logger;

  private EventConsumer(com.microsoft.clarity.hs.b logger) {
    this.logger = logger;
  }

  public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.hs.b logger) {
    return new EventConsumer(logger);
  }

  /**
   * A null logger fails here on the first event, not at creation.
   */
  @Override
  public final void accept(Object event) {
    logger.j((com.microsoft.clarity.es.b) event);
  }
}
