/*
 * Callbacks a bag screen implements; e0's default does nothing, so implementers may skip it.
 */
package com.microsoft.clarity.y5

/** A screen showing the bag: f0 reloads the bag, e0 restarts the screen with a fresh bag. */
interface a {
    fun f0()

    fun e0() {}
}
