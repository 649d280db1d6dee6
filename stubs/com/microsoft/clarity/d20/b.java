package com.microsoft.clarity.d20;

/** An Anko facade class that callers import without using any of its members. */
public final class b {
    private b() {
    }
}
