/*
 * Shows H when fabVisibility emits true and sets it to GONE on false; a null emission throws.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View

internal class FabVisibilityObserver(private val fragment: HomeFragment_V2):Function1<Boolean?, Unit>{
    override fun invoke(vis: Boolean?) {
        fragment.binding?.H?.visibility = if (vis!!)View.VISIBLE else View.GONE
    }
}
