/*
 * Sends a cart quantity update through the activity's wishlist view model and passes the server's
 * cart count back to the activity. execute starts the request and attaches a nested observer,
 * handing the task itself in as the holder. Success and server-fail replies both read
 * resbody.cartCount and pass it to setBagQuantityOf, even when it is null.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class AddToCartTask(private val activity: SwatchesShadeActivity, private val quantity: CartQuantity) : SugarHttpHandler(activity) {
    override fun onPreExecute() {}
    override fun execute() {
        // If updateCartQuantity returns null, nothing is observed and setBagQuantityOf is never
        // called.
        var op = activity.wishlistViewModel.updateCartQuantity(quantity)
        op?.observe(activity, CartCountObserver(activity, this))
    }

    class CartCountObserver(private val activity: SwatchesShadeActivity, taskHolder: SugarHttpHandler) :
        SugarBlockingUiNetworkObserver<SugarResponse>(activity, taskHolder) {
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            // The cast lets null through, but any other SugarResponse subtype throws
            // ClassCastException.
            updateCartCountOnSuccess(response as CartCountReponse?)
        }

        private fun updateCartCountOnSuccess(reponse: CartCountReponse?) {
            val quantity: Int? = reponse?.resbody?.cartCount
            activity.setBagQuantityOf(quantity)
        }

        private fun updateCartCountOnFail(reponse: CartCountReponse?) {
            val quantity: Int? = reponse?.resbody?.cartCount
            activity.setBagQuantityOf(quantity)
        }

        /**
         * Token failure, a null response and the pre-response loading hook do nothing here, so
         * setBagQuantityOf is not called on those paths.
         */
        override fun responseIsFailForToken() {}

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            updateCartCountOnFail(response as CartCountReponse?)
        }

        override fun responseIsNull() {}

        override fun loadingBeforeResponse() {}
    }
}
