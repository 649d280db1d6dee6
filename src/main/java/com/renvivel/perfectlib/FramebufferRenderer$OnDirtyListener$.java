/*
 * Holds a static handleDirty that does nothing. The private constructor keeps the class from being
 * instantiated.
 */
package com.renvivel.perfectlib;

/**
 * Body of FramebufferRenderer.OnDirtyListener.NOP: a dirty renderer is left alone.
 */
final class FramebufferRenderer$OnDirtyListener$ {
    private FramebufferRenderer$OnDirtyListener$() {
    }

    static void handleDirty() {
    }
}
