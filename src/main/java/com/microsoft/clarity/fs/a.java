/*
 * Makes the init request, a new object on each call.
 */
package com.microsoft.clarity.fs;

/**
 * Builds the SDK's requests that carry no arguments of their own.
 */
public final class a {
    /** The init request. */
    public com.microsoft.clarity.es.a e() {
        return new com.microsoft.clarity.es.a();
    }
}
