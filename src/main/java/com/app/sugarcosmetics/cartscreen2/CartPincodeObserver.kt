/*
 * Routes the pincode verification result to the next cart step. On success it calls
 * proceedToCheckout, together with the value from CartActivityV2.verifyPincodeForCart. On failure
 * it passes any message to b(activity).a and then calls CartActivityV2.setProcessing(activity,
 * true). The address and cart arrive unchanged from CartPincodeHandler.
 */
package com.app.sugarcosmetics.cartscreen2

import android.os.Bundle
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

/**
 * Observer for the pincode verification of the cart's address. A successful response proceeds
 * to checkout with the verification result, address and cart bundled; a failure shows the
 * server message.
 */
class CartPincodeObserver(
    private val activity: CartActivityV2,
    handler: CartPincodeHandler,
    private val address: AddressV2?,
    private val cart: Cart?,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse) {
        // The cast throws ClassCastException unless the response is a PincodeVerifyResponse.
        onPincodeSuccess(response as PincodeVerifyResponse)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The nullable cast lets a null failure response through.
        onPincodeFailed(response as PincodeVerifyResponse?)
    }

    private fun onPincodeSuccess(pincodeResponse: PincodeVerifyResponse?) {
        // Base success handling runs before the bundle is built.
        super.responseIsOkWithSuccessFromSugarServer(pincodeResponse)
        // The keys come from Constants.Bundle, and any of the three values may be null when put
        // in.
        val bundle = Bundle().apply {
            putParcelable(Constants.Bundle.PIN_CODE_RESPONSE, pincodeResponse)
            putParcelable(Constants.Bundle.selectAddress, address)
            putParcelable(Constants.Bundle.cart, cart)
        }
        // cart and address must be non-null here, or the !! operators throw NullPointerException;
        // verifyPincodeForCart is evaluated before proceedToCheckout is entered.
        activity.proceedToCheckout(cart!!, address!!, bundle,
            CartActivityV2.verifyPincodeForCart(activity, pincodeResponse, cart))
    }

    private fun onPincodeFailed(pincodeResponse: PincodeVerifyResponse?) {
        super.responseIsOkWithFailFromSugarServer(pincodeResponse)
        // A null response or message skips b(activity).a, but setProcessing still runs.
        pincodeResponse?.message?.let {
            b(activity).a(it)
        }
        CartActivityV2.setProcessing(activity, true)
    }

}
