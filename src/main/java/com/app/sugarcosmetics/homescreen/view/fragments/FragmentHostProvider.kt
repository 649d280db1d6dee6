package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment

/**
 * 🪪 Minimal provider that exposes a fragment instance.
 */
class FragmentHostProvider(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the fragment passed in at construction, unchanged.
     */
    override fun invoke(): Fragment = fragment
}
