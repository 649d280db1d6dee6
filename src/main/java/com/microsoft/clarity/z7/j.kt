/*
 * Single-method listener, so Kotlin callers can pass an implementing object.
 */
package com.microsoft.clarity.z7

/** A tap on a streaming category: m(category) shows that category's feed. */
interface j {
    fun m(category: String)
}
