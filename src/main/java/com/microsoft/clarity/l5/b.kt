/*
 * Wraps a Snackbar that G.a() makes with empty text. The setters return this so calls can chain,
 * and nothing shows until W().
 */
package com.microsoft.clarity.l5

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbar after an add to bag: h0 sets the text, f0 the action (View Bag opens the bag;
 * any other action just closes the bar), W shows it.
 */
class b private constructor(private val snackbar: Snackbar) {

    fun h0(text: String?): b {
        snackbar.setText(text ?: "")
        return this
    }

    fun f0(actionText: String, activity: Activity, screenName: String?): b {
        snackbar.setAction(actionText) {
            // The match is exact and case-sensitive, so an action text of "View bag" would only
            // close the bar.
            if (actionText == "View Bag") com.microsoft.clarity.s4.a.v(activity)
        }
        return this
    }

    fun W() = snackbar.show()

    companion object G {
        @JvmStatic
        fun a(view: View, durationMs: Int): b = b(Snackbar.make(view, "", durationMs))
    }
}
