/*
 * Forwards to d.f(), so the bag's trackers log the same product-kind names as the rest of the app.
 */
package com.microsoft.clarity.j5

/** Product-kind names as the bag's trackers log them. */
class e {
    companion object a {
        /** The readable name of a sugar_type (see d.f), "" for null or unknown ones. */
        @JvmStatic fun a(sugarType: Int?): String = d.f(sugarType)
    }
}
