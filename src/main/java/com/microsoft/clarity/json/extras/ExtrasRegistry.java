/*
 * Parses JSON text into the given class with a new Gson on each call. Blank text gives null, and
 * so does any runtime failure of Gson, after a log line naming the class and the text.
 */
package com.microsoft.clarity.json.extras;

/** Reads the extra info that content items carry as JSON text into its typed form. */
public final class ExtrasRegistry {
    private ExtrasRegistry() {
    }

    /** The typed extra info, or null when the text is empty or not such JSON. */
    public static Object getTyped(String json, Class type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new com.google.gson.Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            com.microsoft.clarity.rp.q.f("ExtrasRegistry", "not " + type.getSimpleName() + ": " + json, e);
            return null;
        }
    }
}
