/*
 * CartLoginCallback is built by CartFetchObserver and passed to com.microsoft.clarity.j5.b.m. Its
 * w method reports checkout data through h.v and then reads the saved address. With a non-empty
 * first address line, w hides the no-address state and either updates or refreshes the address
 * depending on the total. With no address, w applies a coupon code. Its k method builds a Bundle
 * naming this screen as the source and hands it to one of three routes on a.
 */
package com.app.sugarcosmetics.cartscreen2

import android.content.Context
import android.os.Bundle
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.AppStore
import com.microsoft.clarity.g8.d
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.s4.a

internal class CartLoginCallback(
    private val activity: CartActivityV2,
    private val cart: Cart,
) : b.a {

    override fun w(guestAvailable: String?) {

        println("CartActivityFirstTime: User LoggedIn")


        h.v(
            activity,
            "yes",
            activity.cvPrice,
            cart.invoice?.subtotal?.let { d.e(it) },
            cart.invoice?.discount_code,
            cart.invoice?.discount_price?.let { d.e(it) },
            activity.peekCart().products, activity.checkoutEventData()
        )

        val sharedPref = activity.getSharedPreferences(
            SugarPreferences.preferenceName,
            Context.MODE_PRIVATE
        )

        // If an address exists but address1 is null or empty, neither branch below runs and w does
        // nothing further.
        val tempAddress = activity.getSavedAddress()

        println("CartActivityFirstTime: Got Address")
        if (sharedPref != null) {
            if (tempAddress != null) {
                if (tempAddress.address1 != null && tempAddress.address1!!.isNotEmpty()
                ) {
                    AppStore.accessor.setShowNoAddress(false)
                    // Address is not null, dont show no Address UI
                    println("CartActivityFirstTime: Address is not null or empty so open Payment Screen")
                    // Text such as "0" or "0.00" counts as a zero total. A missing or non-numeric
                    // total gives null, so it goes to refreshAddressView.
                    if (cart.invoice?.total?.toDoubleOrNull() == 0.0) {
                        println("FreeDraftOrder 1")
                        activity.updateAddress(cart, tempAddress)
                    } else {
                        activity.refreshAddressView(cart, tempAddress)
                    }
                }
            } else {
                // if no address, then do coupon apply

                if (AppStore.accessor.getVerifyOtpResponse()?.resbody?.platform?.equals(
                        "gokwik",
                        true
                    ) == true){
                    return
                }
                activity.applyCouponCode(guestAvailable)
            }
        }
    }

    override fun k(guestAvailable: String?) {
        println("CartActivityFirstTime: User Not LoggedIn")
        // cartRefreshRequested is nullable, and null is treated like false, so it takes the else
        // branch.
        if (activity.cartRefreshRequested == true) {
            h.q(activity)

            val bundle = Bundle().apply {
                putString(Constants.Source_Screen_Name, "cart screen")
                putParcelable(Constants.Bundle.cart, cart)
            }
            activity.setCouponFlag(true)
            // This stores the same flag that chose this branch.
            bundle.putBoolean("GUEST_AVAILABLE", activity.cartRefreshRequested!!)
            // This puts the cart again under the same key, replacing the identical entry added in
            // the apply block.
            bundle.putParcelable(Constants.Bundle.cart, cart)
            // A null adapter makes the comparison false, so the bundle goes to a.C.
            if (activity.cartAdapter?.c() ==true){
                if (activity.isOrderEligible()) {
                    a.p(activity, bundle)
                } else
                    activity.refreshInvoice()
            } else {
                a.C(activity,bundle)
            }
        } else {
            h.q(activity)
            // The value returned by peekCart is not used here.
            activity.peekCart()

            val bundle = Bundle().apply {
                putString(Constants.Source_Screen_Name, "cart screen")
            }
            a.N(activity, Constants.RequestCode.requestCode, bundle)
        }
    }

}
