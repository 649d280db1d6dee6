/*
 * Builds a new DatabaseSharedPreferences named by the key whenever a is called.
 */
package com.renvivel.common.utility;

import com.renvivel.thirdparty.com.google.common.cache.CacheLoader;

final class SharedPreferencesLoader extends CacheLoader
{
    @Override
    public Object a(Object key)
    {
        return new DatabaseSharedPreferences((String) key);
    }
}
