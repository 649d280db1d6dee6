/*
 * Holds a parsed nail look list. a() returns the digest as it is, possibly null, while b() guards
 * the list.
 */
package com.microsoft.clarity.lr;

import java.util.Collections;
import java.util.List;

/**
 * The server's list of nail looks: each look's GUID and when it last changed, and the digest the
 * next request sends to learn whether the list changed.
 */
public final class a {
    public List<a_2> looks = Collections.emptyList();
    public String messageDigest;

    public String a() {
        return messageDigest;
    }

    public List<a_2> b() {
        // Never returns null: if the list field was set to null after construction, callers get an
        // empty list instead.
        return looks == null ? Collections.emptyList() : looks;
    }

    public static final class a_2 {
        public String guid;
        public long lastModified;
    }
}
