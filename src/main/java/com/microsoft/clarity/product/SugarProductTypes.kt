/*
 * getKitType just returns j5.d.c(), exposed as static for Java callers.
 */
package com.microsoft.clarity.product

/** The product kinds (sugar_type) by name, as j5.d numbers them. */
object SugarProductTypes {
    @JvmStatic
    fun getKitType(): Int = com.microsoft.clarity.j5.d.c()
}
