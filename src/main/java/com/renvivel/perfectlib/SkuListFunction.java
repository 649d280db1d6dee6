/*
 * Binds four containers, a collection, two maps and a ConcurrentHashMap, so that each list given
 * to apply is passed with all of them to a static SkuHandler method whose result is returned. The
 * containers are stored as given rather than copied, so repeated apply calls and the creator all
 * work on the same objects.
 */
package com.renvivel.perfectlib;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*package*/ final class SkuListFunction implements com.microsoft.clarity.ht.e {
  private final Collection collection;
  private final Map map;
  private final ConcurrentHashMap concurrentMap;
  private final Map map2;

  private SkuListFunction(final Collection collection, final Map map, final ConcurrentHashMap concurrentMap, final Map map2) {
    this.collection = collection;
    this.map = map;
    this.concurrentMap = concurrentMap;
    this.map2 = map2;
  }

  public static com.microsoft.clarity.ht.e create(Collection collection, Map map, ConcurrentHashMap concurrentMap, Map map2) {
    return new SkuListFunction(collection, map, concurrentMap, map2);
  }

  public final Object apply(final Object skus) {
    return SkuHandler.access$65900(this.collection, this.map, this.concurrentMap, this.map2, (List) skus);
  }
}
