package com.microsoft.clarity.g8

import java.util.Locale

/** Price and list helpers. */
object d {
    /** The element at index, or null past the end. */
    @JvmStatic
    fun <T> b(list: List<T>, index: Int): T? = list.getOrNull(index)

    /** A price sent as text, as a number; null when it isn't one. */
    @JvmStatic
    fun e(price: String): Double? = price.replace(",", "").trim().toDoubleOrNull()

    /** Seconds as mm:ss. */
    @JvmStatic
    fun d(seconds: Long): String = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)

    /** An id sent as text, as a number; null when it isn't one. */
    @JvmStatic
    fun g(id: String): Long? = id.trim().toLongOrNull()

    /** The last path segment of a media URL, without its query. */
    @JvmStatic
    fun h(url: String): String = url.substringBefore('?').substringAfterLast('/')
}
