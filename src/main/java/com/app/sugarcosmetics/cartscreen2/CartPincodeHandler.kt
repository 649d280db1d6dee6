/*
 * Verifies the pincode for id through pincodeViewModel. Address and cart are not used in the
 * request; they are carried through to CartPincodeObserver, which needs both to build the checkout
 * bundle.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartPincodeHandler(
    private val activity: CartActivityV2,
    private val id: Long?,
    private val address: AddressV2?,
    private val cart: Cart?,
) :
    SugarHttpHandler(activity, R.id.fragment_cart_holder) {

    /**
     * Requests the pincode verification for [id] and observes the result.
     */
    override fun execute() {
        val result = activity.pincodeViewModel.verifyPincode(id)
        // id may be null and is passed as is; a null result means nothing is observed.
        result?.observe(activity, CartPincodeObserver(activity, this, address, cart))
    }

}
