/*
 * No-argument function that returns the fragment passed to its constructor.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment

 class OwnerFragmentProvider(private val fragment:Fragment):()-> Fragment {
    override fun invoke(): Fragment = fragment
}
