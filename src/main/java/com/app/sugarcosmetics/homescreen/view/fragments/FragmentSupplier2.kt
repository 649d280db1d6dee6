/*
 * Hands back the same fragment it was built with on every call.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.fragment.app.Fragment

class FragmentSupplier2(private val fragment: Fragment):  () -> Fragment {

    override fun invoke(): Fragment = fragment
}
