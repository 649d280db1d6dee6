/*
 * Hands back the Fragment it was constructed with, on every call.
 */
package com.app.sugarcosmetics.collections

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
