/*
 * Reads and writes JSON through one Gson with default settings. It can read from a Reader or a
 * String and can write an object back to a String. a_6 is the only instance because the
 * constructor is private.
 */
package com.microsoft.clarity.fs;

import com.google.gson.Gson;

import java.io.Reader;

/**
 * The SDK's JSON reader of server answers and content files.
 */
public final class b {
    public static final b a_6 = new b();

    private final Gson gson = new Gson();

    private b() {
    }

    public <T> T m(Reader reader, Class<T> type) {
        // Reads one value from the reader; closing the reader is left to the caller.
        return gson.fromJson(reader, type);
    }

    public <T> T n(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String o(Object value) {
        return gson.toJson(value);
    }
}
