/*
 * Exposes the sugar_type codes as companion functions, and f() turns a code back into its name.
 */
package com.microsoft.clarity.j5

/**
 * Product kinds (the server's sugar_type): 0 single, 1 with shades, 2 kit, 3 gift card.
 */
class d {
    companion object a {
        @JvmStatic fun e(): Int = 0
        @JvmStatic fun d(): Int = 1
        @JvmStatic fun c(): Int = 2
        @JvmStatic fun a(): Int = 3

        /** A kind the app does not sell on its own (4): its product page closes. */
        @JvmStatic fun b(): Int = 4

        /** The readable name of a sugar_type, "" for null or unknown ones. */
        @JvmStatic fun f(sugarType: Int?): String = when (sugarType) {
            e() -> "single"
            d() -> "shades"
            c() -> "kit"
            a() -> "gift card"
            else -> ""
        }
    }
}
