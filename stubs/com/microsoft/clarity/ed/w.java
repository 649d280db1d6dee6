package com.microsoft.clarity.ed;

/**
 * Stand-in for the GPU renderer's callback that runs once a filter is installed.
 */
public interface w {
    void a();
}
