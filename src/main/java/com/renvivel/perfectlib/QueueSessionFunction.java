/*
 * Binds a key, a queue and a session so that each list passed to apply is handed, with all three,
 * to a static ProductMaskHelper method whose result is returned.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Queue;

/*package*/ final class QueueSessionFunction implements com.microsoft.clarity.ht.e {
  private final String key;
  /**
   * The queue reference is stored as given rather than copied, so this function and its creator
   * see the same queue object.
   */
  private final Queue queue;
  private final com.microsoft.clarity.or.e session;

  private QueueSessionFunction(final String key, final Queue queue, final com.microsoft.clarity.or.e session) {
    this.key = key;
    this.queue = queue;
    this.session = session;
  }

  public static com.microsoft.clarity.ht.e create(String key, Queue queue, com.microsoft.clarity.or.e session) {
    return new QueueSessionFunction(key, queue, session);
  }

  public final Object apply(final Object operations) {
    return ProductMaskHelper.access$7300(key, queue, session, (List) operations);
  }
}
