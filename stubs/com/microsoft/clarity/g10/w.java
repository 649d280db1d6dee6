package com.microsoft.clarity.g10;

import org.json.JSONObject;

/** kotlinx.serialization.json.JsonPrimitive under its obfuscated name: a string, number, boolean or null. */
public final class w extends h {
    private final Object content;

    public w(Object content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return content instanceof String ? JSONObject.quote((String) content) : String.valueOf(content);
    }
}
