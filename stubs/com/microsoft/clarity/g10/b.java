package com.microsoft.clarity.g10;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** kotlinx.serialization.json.JsonArray under its obfuscated name. */
public final class b extends h {
    /**
     * kotlinx's JsonArray is itself a List; here the elements are reached only through this field.
     */
    public final List<h> content;

    b(List<h> content) {
        this.content = Collections.unmodifiableList(new ArrayList<>(content));
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < content.size(); i++) {
            text.append(i == 0 ? "" : ",").append(content.get(i));
        }
        return text.append(']').toString();
    }
}
