package com.microsoft.clarity.g10;

import java.util.ArrayList;
import java.util.List;

/** kotlinx.serialization.json.JsonArrayBuilder under its obfuscated name: a = add. */
public final class c {
    private final List<h> content = new ArrayList<>();

    public boolean a(h element) {
        content.add(element);
        return true;
    }

    b build() {
        return new b(content);
    }
}
