/*
 * Sets whether binding.B can be clicked and picks its background tint from a nullable Boolean, in
 * the form of a (Boolean?) -> Unit function object whose invoke forwards to updateApplyButton.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.core.content.ContextCompat
import com.app.sugarcosmetics.R
import com.microsoft.clarity.p5.e9

class ApplyButtonStateUpdater(private val binding: e9,private val fragment: MyAccountFragment) : (Boolean?) -> Unit {
    override fun invoke(enabled: Boolean?) {
        updateApplyButton(enabled)
    }

    fun updateApplyButton(enabled: Boolean?) {
        // enabled must not be null: the !! throws NullPointerException on null instead of falling
        // through to the disabled branch.
        if (enabled!!) {
            binding.B.isClickable = true
            // requireContext throws if the fragment is not attached, so this must run while the
            // fragment has a context.
            binding.B.backgroundTintList = ContextCompat.getColorStateList(
                fragment.requireContext(),
                R.color.black
            )
        } else {
            binding.B.isClickable = false
            binding.B.backgroundTintList = ContextCompat.getColorStateList(
                fragment.requireContext(),
                R.color.bg_apply_promo
            )
        }
    }
}
