/*
 * Holds the server's look list in public fields filled from outside. b() returns an empty list
 * when looks was set to null, and a() returns the digest as stored.
 */
package com.microsoft.clarity.kr;

import java.util.Collections;
import java.util.List;

/**
 * The server's list of makeup looks: each look's GUID and when it last changed.
 */
public final class c {
    public List<a> looks = Collections.emptyList();
    public String messageDigest;

    /** The digest of this list, sent with the next request so an unchanged list answers 304. */
    public String a() {
        return messageDigest;
    }

    public List<a> b() {
        return looks == null ? Collections.emptyList() : looks;
    }

    public static final class a {
        public String guid;
        public long lastModified;
    }
}
