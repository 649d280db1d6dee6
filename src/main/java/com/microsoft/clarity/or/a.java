/*
 * Holds the backgrounds list as parsed from the server, and a() reads a null list as empty. Each e
 * keeps its payload as a Gson JsonElement, and a_2 is the shape that oq.a parses its payload
 * string into.
 */
package com.microsoft.clarity.or;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.List;

/**
 * The server's background SKUs.
 */
public final class a {
    public List<e> backgrounds = Collections.emptyList();

    public List<e> a() {
        return backgrounds == null ? Collections.emptyList() : backgrounds;
    }

    /** The displayed part of a background. */
    public static final class a_2 {
        public Data data;

        public static final class Data {
            public String name;
            public String description;
            public String thumbnail;
        }
    }

    /** A background: its GUID, last change and JSON. */
    public static final class e {
        public String guid;
        public long lastModified;
        public JsonElement payload;
    }
}
