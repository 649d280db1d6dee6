package com.android.volley.toolbox;

import com.android.volley.Cache;

/** A cache that keeps nothing. */
public class NoCache implements Cache {
    @Override
    public Entry get(String key) {
        return null;
    }

    @Override
    public void put(String key, Entry entry) {
    }

    @Override
    public void initialize() {
    }
}
