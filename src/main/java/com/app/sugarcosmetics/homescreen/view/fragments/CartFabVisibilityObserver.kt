/*
 * Maps each fabVisibility value onto H, using VISIBLE for true and GONE for false; a null value
 * throws at vis!!.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View

internal class CartFabVisibilityObserver(
    private val fragment: HomeFragment_V2
):Function1<Boolean?, Unit>{
    override fun invoke(vis: Boolean?)  {
        fragment.binding?.H?.visibility = if (vis!!)View.VISIBLE else View.GONE
    }

}
