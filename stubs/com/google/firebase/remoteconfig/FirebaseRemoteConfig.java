package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config: there is no console to fetch from, so the values are the
 * defaults the app ships and hands over with setDefaultsAsync. p() and h() are the SDK's
 * getValue() and getBoolean() under the names the app calls them by.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    /**
     * Merges over earlier defaults and applies at once; Firebase replaces them all and returns a
     * Task.
     */
    public synchronized void setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            values.put(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(values.get(key));
    }

    public FirebaseRemoteConfigValue p(String key) { return getValue(key); }

    public String getString(String key) { return getValue(key).asString(); }

    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }

    public boolean h(String key) { return getBoolean(key); }

    public long getLong(String key) { return getValue(key).asLong(); }
}
