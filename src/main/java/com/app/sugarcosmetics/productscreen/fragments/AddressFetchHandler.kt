/*
 * Fetches the stored addresses for the given key and hands the LiveData result to an
 * AddressFetchObserver, which fills the pincode field from the default address.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddressFetchHandler(
    private val fragment: ProductFragment,
    private val key: String,
    activity: FragmentActivity
) : SugarHttpHandler(
    activity as AppCompatActivity,
    R.id.root
) {
    override fun execute() {
        // If getAddresses returns null, nothing is observed and the field is left alone.
        fragment.addressViewModel.getAddresses(key)?.observe(
            fragment.requireActivity(),
            AddressFetchObserver(this, fragment, fragment.requireActivity())
        )
    }
}
