package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner
internal class FragmentProvider4(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Always returns the same fragment instance it was built with.
     */
    override operator fun invoke(): Fragment {
        return fragment
    }
}
