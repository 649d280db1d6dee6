/*
 * Returns the same fragment on every call, for use as a provider.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment

// Supplies the fragment itself.
internal class FragmentProvider3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
