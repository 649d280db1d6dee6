/*
 * Hands back the fragment given at construction on each call, for APIs that take a
 * fragment-returning function.
 */
package com.app.sugarcosmetics.collections

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
