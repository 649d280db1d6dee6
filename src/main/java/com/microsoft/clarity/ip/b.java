/*
 * Wraps one Gson instance chosen by its creator; the parse methods return null for null or empty
 * text before Gson is reached.
 */
package com.microsoft.clarity.ip;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * A JSON reader and writer of the SDK's content models.
 */
public final class b {
    private final Gson gson;

    b(Gson gson) {
        this.gson = gson;
    }

    /** Parses JSON into the class; null for null or empty JSON. */
    public <T> T n(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Whitespace-only text isn't caught by the empty check and goes on to Gson.
        return gson.fromJson(json, type);
    }

    /** Parses JSON into the generic type; null for null or empty JSON. */
    public Object o(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    /** The JSON of the object. */
    public String p(Object value) {
        // Whether null fields appear in the output depends on the Gson this instance was built
        // with.
        return gson.toJson(value);
    }
}
