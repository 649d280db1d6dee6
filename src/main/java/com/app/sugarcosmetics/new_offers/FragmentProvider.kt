/*
 * Function object that returns the same held fragment on every call.
 */
package com.app.sugarcosmetics.new_offers

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
