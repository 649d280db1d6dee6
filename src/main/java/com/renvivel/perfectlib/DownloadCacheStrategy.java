package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * How downloads of SKUs and looks use the local cache.
 *
 * @see PerfectLib#setDownloadCacheStrategy(DownloadCacheStrategy)
 */
@Keep
@KeepPublicClassMembers
public enum DownloadCacheStrategy {
    /**
     * Use the cached content when there is one; download only what is not cached.
     */
    CACHE_FIRST,
    /**
     * Ask the server for newer content first; the cache is used when the server can't be reached.
     */
    UPDATE_FIRST,
    /**
     * Use only the cached content; nothing is downloaded.
     */
    CACHE_ONLY,
    /**
     * Use the cached content at once and update it from the server afterwards.
     */
    CACHE_FIRST_THEN_UPDATE,
}
