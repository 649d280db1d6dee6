/*
 * Verifies a pincode through the activity's pincodeViewModel and observes the result with a
 * PincodeVerifyObserver, carrying the address and cart along so the view can be refreshed on
 * success.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class PincodeVerifyRequest(
    private val cartActivity: CartActivityV2,
    private val pinCode : Long?,
    private val address : AddressV2?,
    private val cart : Cart?
): SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {
    override fun execute() {
        // A null pinCode is passed straight to verifyPincode, and a null LiveData means no
        // observer is attached.
        val liveData = cartActivity.pincodeViewModel.verifyPincode(pinCode)
        liveData?.observe(cartActivity, PincodeVerifyObserver(cartActivity, this, address, cart))
    }
}
