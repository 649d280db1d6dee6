/*
 * A mutable int box with one public field and no synchronisation.
 */
package com.microsoft.clarity.as;

/**
 * An int the native calls write back; also used as a lock object.
 */
public final class a {
    public int value;
}
