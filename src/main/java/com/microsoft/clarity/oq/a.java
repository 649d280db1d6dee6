/*
 * Wraps one background's GUID and raw JSON payload, built through a_2, and parses the payload only
 * when a() is first asked for it.
 */
package com.microsoft.clarity.oq;

/**
 * A background SKU: its GUID and the server's JSON of the background, whose item carries its
 * name, description and thumbnail.
 */
public final class a {
    public final String guid;
    private final String payload;
    /**
     * Transient keeps the parsed cache out of serialized copies, so only guid and payload travel.
     */
    private transient com.microsoft.clarity.or.a.a_2 item;

    a(String guid, String payload) {
        this.guid = guid;
        this.payload = payload;
    }

    /** The background's item, or null when the payload has none. */
    public com.microsoft.clarity.or.a.a_2 a() {
        // A non-null result is cached. When ip.a.b.n returns null, the next call parses again, and
        // a null payload is never parsed.
        if (item == null && payload != null) {
            item = com.microsoft.clarity.ip.a.b.n(payload, com.microsoft.clarity.or.a.a_2.class);
        }
        return item;
    }

    /** The thumbnail address of a background without an item. */
    public String f() {
        final com.microsoft.clarity.or.a.a_2 backgroundItem = a();
        // Returns an empty string when there is no item or its data is null. Otherwise it returns
        // the thumbnail as stored, which may itself be null.
        return backgroundItem == null || backgroundItem.data == null ? "" : backgroundItem.data.thumbnail;
    }

    /** Builds a background. */
    public static final class a_2 {
        private String guid;
        private String payload;

        public a_2 c(String guid) {
            this.guid = guid;
            return this;
        }

        public a_2 g(String payload) {
            this.payload = payload;
            return this;
        }

        public a e() {
            return new a(guid, payload);
        }
    }
}
