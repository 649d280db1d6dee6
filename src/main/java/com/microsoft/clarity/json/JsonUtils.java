/*
 * Converts between JSON array text and lists of strings; toJson() writes what toList(String) reads
 * back. Both reading paths return a new mutable list, which is empty for null, empty or malformed
 * input.
 */
package com.microsoft.clarity.json;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * JSON arrays of strings.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The strings of the array; none when it is null. */
    public static List<String> toList(JSONArray array) {
        final List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString turns numbers and other non-string elements into text instead of
                // failing.
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /** Reads what {@link #toJson} wrote; none when it is empty or unreadable. */
    public static List<String> toList(String json) {
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            return toList(new JSONArray(json));
        } catch (org.json.JSONException e) {
            // Malformed text is logged together with the text itself and gives an empty list
            // instead of an exception.
            com.microsoft.clarity.rp.q.f("JsonUtils", "bad list " + json, e);
            return new ArrayList<>();
        }
    }

    public static String toJson(Collection<String> values) {
        return new JSONArray(values).toString();
    }
}
