/*
 * Looks up the user's addresses through binding2.lookupAddress(key) and updates the cart screen
 * from the answer in the nested AddressLookupObserver. With a default address, that address is
 * saved to preferences, showActivity runs and any stored OTP response gets a platform tag. Without
 * one, the first address fills the address card and zipCode, an OTP response is created if none
 * exists, and a pending address-sheet flag triggers a totals refresh and a cart save. A null list
 * hides the address views, and a failure clears the terms flag. Both of these reveal the coupon
 * group when coupon text exists.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import com.app.sugarcosmetics.AppStore.accessor as AppSession
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.address.GetAddresses
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponsebody
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartDataObserverHandler(
    private val cartActivity: CartActivityV2,
    private val key: String
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {

    override fun execute() {
        // A null result from lookupAddress leaves no observer, so none of the address handling
        // runs.
        cartActivity.binding2.lookupAddress(key)
            ?.observe(cartActivity, AddressLookupObserver(cartActivity, this))
    }

    // The address lookup's answer (it stood in CartActivityV2.kt, in a shell of this handler)
    class AddressLookupObserver(private val cartActivityInstance: CartActivityV2, handler: CartDataObserverHandler) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, cartActivityInstance, handler) {
        public override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        (sugarResponse as GetAddresses?).let {
            super.responseIsOkWithSuccessFromSugarServer(it)
            com.microsoft.clarity.q5.b.s(appCompatActivity)
            if (it?.resbody != null) {
            // A non-null but empty list matches neither branch, so the screen is left as it was.
            if (it.resbody?.isNotEmpty() == true) {
                // Only an address whose default is exactly true counts; null or false flags are
                // skipped, and the first match wins.
                val defaultAddress = it.resbody?.firstOrNull { address -> address.default == true }
                println("Address: ${it.resbody}")
                if (defaultAddress != null) {
                SugarPreferences.putCustomerAddressV2(appCompatActivity, defaultAddress)
                cartActivityInstance.showActivity(appCompatActivity)
                // With no stored OTP response, the platform is not set here.
                if (AppSession.getOtpResponse() != null)
                    AppSession.getOtpResponse()?.resbody?.platform = "sugar"
                }
                else {
                // No default address: show the first one in the address card
                cartActivityInstance.cartBinding.addressHolder.addressName.text = "${it.resbody!![0]?.first_name} ${it.resbody!![0]?.last_name}"
                cartActivityInstance.cartBinding.addressHolder.addressLine.text = "${it.resbody!![0].address1} ${it.resbody!![0].address2}"
                // A null zip keeps the previous zipCode.
                if (it.resbody!![0].zip != null)
                    cartActivityInstance.zipCode = it.resbody!![0].zip!!
                cartActivityInstance.cartBinding.addressHolder.addressCard.visibility = View.VISIBLE
                if (AppSession.getOtpResponse() == null)
                    AppSession.setOtpResponse(VerifyOTPResponse(resbody = VerifyOTPResponsebody(platform = "gokwik", addresses = ArrayList())))
                // A null flag counts as false. The flag is cleared first, so this block runs once
                // for each time the flag is set.
                if (AppSession.getShowAddressSheet() == true) {
                    AppSession.setShowAddressSheet(false)
                    println("ShowAddressBS3")
                    cartActivityInstance.refreshTotals()
                    AppSession.setCart(cartActivityInstance.peekCart())
                }
                }
            }
            }
            else {
            cartActivityInstance.cartBinding.addressHolder.addressCard.visibility = View.GONE
            if (cartActivityInstance.cartBinding.couponText.text != null)
                cartActivityInstance.cartBinding.couponGroup.visibility = View.VISIBLE
            cartActivityInstance.cartBinding.addressLabel.visibility = View.GONE
            }
        }
        }

        public override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
        // The terms flag is cleared before the base failure handling, whatever the response holds.
        AppSession.setTermsAccepted(false)
        (sugarResponse as GetAddresses?).let {
            super.responseIsOkWithFailFromSugarServer(it)
            if (cartActivityInstance.cartBinding.couponText.text != null)
            cartActivityInstance.cartBinding.couponGroup.visibility = View.VISIBLE
        }
        }
    }
}
