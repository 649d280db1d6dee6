package com.microsoft.clarity.ed;

/**
 * Stand-in for the switches of the GPU makeup filter's effects.
 */
public enum y {
    ENABLE_SMOOTH
}
