/*
 * Function object that always returns the fragment it was built with.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment

class FragmentProvider5(private val fragment: Fragment):()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
