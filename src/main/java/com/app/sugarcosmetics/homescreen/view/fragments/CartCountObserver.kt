/*
 * Takes cart count responses for the home fragment and passes the count, as a Double, to
 * updateCartCount. It does this for both success and failure responses from the server.
 * CartCountByQuantityHandler builds it with itself, the fragment and the activity, and the base
 * observer routes each response to the callbacks below. An unauthorized response runs the base
 * handling and then logs the session out through the fragment's activity.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.session.SessionHelper

internal class CartCountObserver: SugarBlockingUiNetworkObserver<SugarResponse> {

    private val homeFragment: HomeFragment_V2

    /**
     * The activity must be a non-null AppCompatActivity, or the cast in the super call fails.
     */
    constructor(
        cartQuantityHandler: CartQuantityHandler,
        homeFragment: HomeFragment_V2,
        activity: FragmentActivity?
    ) : super(
        activity as AppCompatActivity,
        cartQuantityHandler
    ) {
        this.homeFragment = homeFragment
    }

    override fun responseIsNull() {
    }

    override fun responseIsOkWithFailFromSugarServer(reponse: SugarResponse?) {
        onCartCountFailure(reponse as CartCountReponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(reponse: SugarResponse?) {
        onCartCountSuccess(reponse as CartCountReponse?)
    }

    override fun responseIsFailForToken() {
    }

    override fun loadingBeforeResponse() {
    }

    fun onCartCountFailure(reponse: CartCountReponse?) {
        // A missing response, body or count gives null, and that null is passed to the fragment
        // unchanged.
        val productCount: Double? = reponse?.resbody?.cartCount?.toDouble()
        homeFragment.updateCartCount(productCount)
    }

    fun onCartCountSuccess(reponse: CartCountReponse?) {

        val productCount: Double? = reponse?.resbody?.cartCount?.toDouble()
        homeFragment.updateCartCount(productCount)
    }

    override fun responseIsUnAuthorized() {
        super.responseIsUnAuthorized()
        SessionHelper.logout(homeFragment.requireActivity() as AppCompatActivity)
    }

}
