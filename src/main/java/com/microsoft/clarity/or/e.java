/*
 * The parsed product list with last-change times: a() reads a null products field as empty, and
 * each entry's a() and b() return its guid and lastModified.
 */
package com.microsoft.clarity.or;

import java.util.Collections;
import java.util.List;

/**
 * The server's products of one type, each with the time it last changed.
 */
public final class e {
    public List<a> products = Collections.emptyList();

    public List<a> a() {
        return products == null ? Collections.emptyList() : products;
    }

    public static final class a {
        public String guid;
        public long lastModified;

        public String a() {
            return guid;
        }

        public long b() {
            return lastModified;
        }
    }
}
