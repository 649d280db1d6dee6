/*
 * Wraps one fixed Fragment as a no-argument function that always returns it.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment?> {
    override fun invoke(): Fragment {
        return fragment
    }
}
