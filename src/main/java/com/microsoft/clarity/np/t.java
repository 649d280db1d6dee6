/*
 * A single-method interface, so a lambda can receive each progress value.
 */
package com.microsoft.clarity.np;

/**
 * Listener of a download's progress, from 0 to 1.
 */
public interface t {
    void a(double progress);
}
