/*
 * Each companion method passes a fixed "class.method" label and its arguments to track; @JvmStatic
 * lets Java call them on the class itself.
 */
package com.microsoft.clarity.q5

/** Product-screen interaction tracker. Each call is handed to the analytics SDK, nothing more. */
class a {
    companion object a_6 {
        /** The companion under its other name. */
        val a get() = this

        @JvmStatic fun G(p0: Any?, p1: Any?, p2: Any?) = track("a.G", p0, p1, p2)
        @JvmStatic fun H(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) = track("a.H", p0, p1, p2, p3, p4, p5, p6)
    }
}
