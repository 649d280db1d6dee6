/*
 * Receives the cart-count response for WishListActivity and hands the count to activity.cartCount
 * as a Double, on both server success and server failure.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CartCountObserver(private val activity:WishListActivity,handler: CartCountHandler):SugarBlockingUiNetworkObserver<SugarResponse>(activity,handler) {
    override fun loadingBeforeResponse() {

    }

    override fun responseIsNull() {
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast expects a CartCountReponse; a null response stays null and reaches cartCount as
        // null.
        showCartCountOnSuccess(response as CartCountReponse?)

    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        showCartCountOnFail(response as CartCountReponse?)
    }
    override fun responseIsFailForToken() {
    }
    /**
     * A cartCount of 3 arrives as 3.0; a null body, resbody or cartCount yields null instead.
     */
    fun showCartCountOnSuccess(body: CartCountReponse?) {
        activity.cartCount(body?.resbody?.cartCount?.toDouble())
    }
    fun showCartCountOnFail(body: CartCountReponse?) {
        activity.cartCount(body?.resbody?.cartCount?.toDouble())
    }



}
