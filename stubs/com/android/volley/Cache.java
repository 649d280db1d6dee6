package com.android.volley;

import java.util.Collections;
import java.util.Map;

/** A cache of responses by cache key. */
public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    class Entry {
        public byte[] data;
        /**
         * Only the hard ttl exists; Volley's Entry also has softTtl and refreshNeeded.
         */
        public long ttl;
        public Map<String, String> responseHeaders = Collections.emptyMap();

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }
}
