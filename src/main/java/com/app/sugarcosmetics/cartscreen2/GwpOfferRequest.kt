/*
 * Sends the selected GiftWithProducts through the activity's address repository and observes the
 * returned LiveData with a GwpOfferObserver, which rebinds the cart when the call succeeds.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.GiftWithProducts
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class GwpOfferRequest(
    private val cartActivity: CartActivityV2,
    private val products: GiftWithProducts
): SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {
    override fun execute() {
        val liveData = cartActivity.addressRepository.getGwpOfferList(products)
        liveData?.observe(cartActivity, GwpOfferObserver(cartActivity, this))
    }


}
