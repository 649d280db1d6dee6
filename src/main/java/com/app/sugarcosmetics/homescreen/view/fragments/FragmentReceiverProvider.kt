package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment

/**
 * 🪟 Minimal provider returning the fragment reference.
 */
class FragmentReceiverProvider(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Hands back the constructor fragment on every call.
     */
    override fun invoke(): Fragment = fragment
}
