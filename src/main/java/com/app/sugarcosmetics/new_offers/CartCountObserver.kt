/*
 * Pushes the cart count from an add-to-cart response into the fragment's bag quantity, and treats
 * a server-side fail the same as a success. The count is converted to Double, and a missing
 * response, body or count passes null instead. The loading, token-failure and null-response hooks
 * do nothing, and neither outcome calls the base class handling.
 */
package com.app.sugarcosmetics.new_offers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver

class CartCountObserver(
    activity: FragmentActivity?,
     handler: AddToCartHandler,
     private val fragment: OffersFragment
) :
    SugarBlockingUiNetworkObserver<CartCountReponse>(activity as AppCompatActivity, handler) {
    override fun responseIsOkWithFailFromSugarServer(response: CartCountReponse?) {
        handleFailResponse(response)
    }

    private fun handleFailResponse(reponse: CartCountReponse?) {
        val count = reponse?.resbody?.cartCount?.toDouble()
        fragment.setBagQuantityOf(count)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: CartCountReponse?) {
        handleSuccessResponse(response)
    }

    private fun handleSuccessResponse(reponse: CartCountReponse?) {
        val count = reponse?.resbody?.cartCount?.toDouble()
        fragment.setBagQuantityOf(count)

    }

    override fun loadingBeforeResponse() {
    }

    override fun responseIsFailForToken() {
    }

    override fun responseIsNull() {
    }
}
