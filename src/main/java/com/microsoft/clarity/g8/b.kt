/*
 * Text checks and formatting, plus i, which only clears AppStore's shared cart-loaded flag. c
 * splits on single spaces, so repeated spaces survive as empty words. e and f return false for
 * null or blank input.
 */
package com.microsoft.clarity.g8

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.Patterns
import com.app.sugarcosmetics.AppStore
import java.util.Locale

/** Text helpers, and i() which marks the cart as changed. */
class b {
    companion object a {
        /** The cart changed on the server: the loaded cart is stale until fetched again. */
        @JvmStatic
        fun i(context: Context?) {
            AppStore.isCartLoaded = false
        }

        /** Capitalizes each word: "rOSE gold" gives "Rose Gold". */
        @JvmStatic
        fun c(text: String): String = text.split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }

        /** The text with one span over all of it. */
        @JvmStatic
        fun d(text: String, span: Any): SpannableString =
            SpannableString(text).apply { setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

        /**
         * The blank check runs first, so the matcher never gets null, and matches() needs the
         * whole text to be an address.
         */
        @JvmStatic
        fun e(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

        /** A name holds letters, spaces, dots and apostrophes only. */
        @JvmStatic
        fun f(name: String?): Boolean = !name.isNullOrBlank() && name.all { it.isLetter() || it == ' ' || it == '.' || it == '\'' }
    }
}
