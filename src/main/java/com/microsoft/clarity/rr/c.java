/*
 * Holds one stored fun sticker template's GUID in the final field a.
 */
package com.microsoft.clarity.rr;

/**
 * A stored fun sticker template, by GUID.
 */
public final class c {
    public final String a;

    public c(String guid) {
        this.a = guid;
    }
}
