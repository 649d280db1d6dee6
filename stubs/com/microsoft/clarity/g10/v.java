package com.microsoft.clarity.g10;

import java.util.LinkedHashMap;
import java.util.Map;

/** kotlinx.serialization.json.JsonObjectBuilder under its obfuscated name: a = build. */
public final class v {
    private final Map<String, h> content = new LinkedHashMap<>();

    public h put(String key, h element) {
        return content.put(key, element);
    }

    public u a() {
        return new u(content);
    }
}
