/*
 * Holds two shared b readers over differently configured Gson instances, and a helper that reads a
 * UTF-8 JSON stream straight into a class.
 */
package com.microsoft.clarity.ip;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's JSON readers: b for content models, c for the stored lists of looks, which keeps
 * null fields so a list reads back as it was written.
 */
public final class a {
    public static final b b = new b(new Gson());
    public static final b c = new b(new GsonBuilder().serializeNulls().create());

    private a() {
    }

    /** Reads a JSON file into the class and closes the stream. */
    public static <T> T d(InputStream stream, Class<T> type) {
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            // Uses a fresh default Gson, so neither shared reader's settings apply here.
            return new Gson().fromJson(reader, type);
        } catch (java.io.IOException e) {
            // An IOException from reading or closing the stream is passed to rp.t.a and what it
            // returns is thrown.
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }
}
