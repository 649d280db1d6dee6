/*
 * Observes the add-to-cart result that AddToCartHandler registers, and passes that handler to the
 * non-blocking base observer. Success and failure responses are both cast to CartCountReponse, and
 * cartCount goes to fragment.updateCartCount as a Double. The loading, null-response and
 * token-failure hooks do nothing.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CartCountObserver(
    handler: AddToCartHandler?,
    private val fragment: ProductFragment,
    activity: FragmentActivity?
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    null,
    activity as AppCompatActivity,
    handler
) {
    override fun loadingBeforeResponse() {
        /* NOP */
    }

    override fun responseIsNull() {
        /* NOP */
    }

    override fun responseIsFailForToken() {
        /* NOP */
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onCartCountSuccess(response as CartCountReponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onCartCountFailure(response as CartCountReponse?)
    }

    fun onCartCountSuccess(reponse: CartCountReponse?) {
        // A missing resbody or cartCount reaches updateCartCount as null rather than zero.
        fragment.updateCartCount(reponse?.resbody?.cartCount?.toDouble())
    }

    fun onCartCountFailure(reponse: CartCountReponse?) {
        // The failure path also calls setExpanded(true) on the binding's B before applying the
        // count, and that count may be null.
        fragment.fragmentProductBinding.B.setExpanded(true)
        fragment.updateCartCount(reponse?.resbody?.cartCount?.toDouble())
    }
}
