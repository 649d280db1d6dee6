package com.microsoft.clarity.g10;

import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** kotlinx.serialization.json.JsonObject under its obfuscated name. */
public final class u extends h {
    /**
     * kotlinx's JsonObject is itself a Map; here the entries are reached only through this field.
     */
    public final Map<String, h> content;

    u(Map<String, h> content) {
        this.content = Collections.unmodifiableMap(new LinkedHashMap<>(content));
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, h> entry : content.entrySet()) {
            text.append(text.length() == 1 ? "" : ",").append(JSONObject.quote(entry.getKey())).append(':').append(entry.getValue());
        }
        return text.append('}').toString();
    }
}
