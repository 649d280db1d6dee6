package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.address.GetAddresses
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver

/**
 * Non-blocking observer that fills the pincode field from the default saved address.
 */
class AddressFetchObserver(
    handler: AddressFetchHandler,
    private val fragment: ProductFragment,
    activity: FragmentActivity
) : SugarNonBlockingUiNetworkObserver<GetAddresses>(
    null,
    activity as AppCompatActivity,
    handler
) {
    override fun responseIsOkWithSuccessFromSugarServer(result: GetAddresses?) {
        super.responseIsOkWithSuccessFromSugarServer(result)

        // Safely unwrap resbody and find the default address
        val defaultAddress = result?.resbody?.firstOrNull { it.default == true }

        // Show the default address pincode in the field
        fragment.fragmentProductBinding.x0.Q?.setText(defaultAddress?.zip)

        // Hand the field's current text on to the fragment
        fragment.fragmentProductBinding.x0.Q.text?.toString().let { fragment.applyPincode(it) }
    }

    /**
     * A failed response is ignored: no message is shown and the field is left untouched.
     */
    override fun responseIsOkWithFailFromSugarServer(result: GetAddresses?) {}
}
