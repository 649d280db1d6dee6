/*
 * Sealed, so a when over a and b covers every case without else; both payloads are nullable.
 */
package com.microsoft.clarity.i5

/** The state of a loaded screen's data: b = loaded (a() = the data), a = failed (b() = why). */
sealed class f {
    class a(private val message: String?) : f() {
        fun b(): String? = message
    }

    class b(private val data: Any?) : f() {
        fun a(): Any? = data
    }
}
