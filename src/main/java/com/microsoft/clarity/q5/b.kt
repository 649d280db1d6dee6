/*
 * Each companion method passes its arguments unchanged to the package-level track function,
 * together with a label of class and method name such as "b.C0". @JvmStatic makes them static
 * methods for Java callers, while Kotlin callers reach them through the companion or its alias a.
 */
package com.microsoft.clarity.q5

/** Purchase tracker. Each call is handed to the analytics SDK, nothing more. */
class b {
    companion object a_6 {
        /** The companion under its other name. */
        val a get() = this

        /**
         * Names that differ only by a suffix, such as C and C0, send different labels and take
         * different numbers of arguments.
         */
        @JvmStatic fun C(p0: Any?) = track("b.C", p0)
        @JvmStatic fun C0(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) = track("b.C0", p0, p1, p2, p3, p4, p5)
        @JvmStatic fun D0(p0: Any?, p1: Any?, p2: Any?, p3: Any?) = track("b.D0", p0, p1, p2, p3)
        @JvmStatic fun E(p0: Any?) = track("b.E", p0)
        @JvmStatic fun F(p0: Any?) = track("b.F", p0)
        @JvmStatic fun F0(p0: Any?) = track("b.F0", p0)
        @JvmStatic fun G(p0: Any?) = track("b.G", p0)
        @JvmStatic fun H(p0: Any?) = track("b.H", p0)
        @JvmStatic fun I(p0: Any?, p1: Any?, p2: Any?) = track("b.I", p0, p1, p2)
        @JvmStatic fun O(p0: Any?) = track("b.O", p0)
        /**
         * Labels keep the exact case of the name, so "b.d" and "b.D0" are separate labels, as are
         * "b.b0" and "b.C0".
         */
        @JvmStatic fun b0(p0: Any?) = track("b.b0", p0)
        @JvmStatic fun d(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?) = track("b.d", p0, p1, p2, p3, p4)
        @JvmStatic fun f(p0: Any?) = track("b.f", p0)
        @JvmStatic fun h(p0: Any?) = track("b.h", p0)
        @JvmStatic fun i(p0: Any?, p1: Any?) = track("b.i", p0, p1)
        @JvmStatic fun l(p0: Any?) = track("b.l", p0)
        @JvmStatic fun m(p0: Any?) = track("b.m", p0)
        @JvmStatic fun m0(p0: Any?, p1: Any?, p2: Any?) = track("b.m0", p0, p1, p2)
        @JvmStatic fun n0(p0: Any?) = track("b.n0", p0)
        @JvmStatic fun o(p0: Any?) = track("b.o", p0)
        @JvmStatic fun o0(p0: Any?, p1: Any?) = track("b.o0", p0, p1)
        @JvmStatic fun q(p0: Any?, p1: Any?) = track("b.q", p0, p1)
        @JvmStatic fun s(p0: Any?) = track("b.s", p0)
        @JvmStatic fun u0(p0: Any?) = track("b.u0", p0)
    }
}
