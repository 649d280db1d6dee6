/*
 * Holds one process-wide limit, volatile so that a value set on the GL thread is seen by other
 * threads.
 */
package com.microsoft.clarity.op;

/**
 * The largest texture edge the device's GPU takes; images are scaled to fit it.
 */
public final class a {
    /** 2048 until the GPU was asked; every GLES 2 device takes that. */
    public static volatile int a = 2048;

    private a() {
    }
}
