/*
 * Handles the pincode check for a cart address without blocking the UI. On failure it passes any
 * server message to b(cartActivity).a and sets the activity's isProcessing flag to true. On
 * success it refreshes the address view, but only when both the cart and the address were supplied
 * through PincodeVerifyRequest.
 */
package com.app.sugarcosmetics.cartscreen2

import android.os.Bundle
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b

class PincodeVerifyObserver(
    private val cartActivity: CartActivityV2,
    request: PincodeVerifyRequest,
    private val address: AddressV2?,
    private val cart: Cart?
): SugarNonBlockingUiNetworkObserver<PincodeVerifyResponse>(null,cartActivity,request)  {

    override fun responseIsOkWithFailFromSugarServer(response: PincodeVerifyResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        // A null message skips b(...).a, but isProcessing is still set.
        response?.message?.let { b(cartActivity).a(it) }
        cartActivity.isProcessing = true
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: PincodeVerifyResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val bundle = Bundle()
        bundle.putParcelable(Constants.Bundle.PIN_CODE_RESPONSE, response)
        bundle.putParcelable(Constants.Bundle.selectAddress, address)
        cart?.let {
            bundle.putParcelable(Constants.Bundle.cart, it)
        }
        bundle.putString(Constants.Bundle.IMAGE_JSON, cartActivity.imageJson)
        // Either value being null leaves the address view unchanged even though the pincode was
        // accepted.
        if (cart != null && address != null) {
            cartActivity.refreshAddressView(cart, address)
        }
    }
}
