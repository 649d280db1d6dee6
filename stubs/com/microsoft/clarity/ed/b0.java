package com.microsoft.clarity.ed;

/**
 * Stand-in for the GPU renderer's rotations of the input image.
 */
public enum b0 {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
