/*
 * Cache loader that computes a missing entry by passing the String key to rr.b.K.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.cache.CacheLoader;

class StringCacheLoader extends CacheLoader {
  @Override
  public Object load(final Object s) {
    return com.microsoft.clarity.rr.b.K((String) s);
  }
}
