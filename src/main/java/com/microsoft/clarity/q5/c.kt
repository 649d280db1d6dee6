/*
 * Passes each call to track with a "c."-prefixed label; C0 and D0 share their names with methods
 * of b but send different labels.
 */
package com.microsoft.clarity.q5

/** Cart and search tracker. Each call is handed to the analytics SDK, nothing more. */
class c {
    companion object a_6 {
        /** The companion under its other name. */
        val a get() = this

        @JvmStatic fun C0(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) = track("c.C0", p0, p1, p2, p3, p4, p5)
        @JvmStatic fun D0(p0: Any?, p1: Any?) = track("c.D0", p0, p1)
        @JvmStatic fun d(p0: Any?, p1: Any?) = track("c.d", p0, p1)
    }
}
