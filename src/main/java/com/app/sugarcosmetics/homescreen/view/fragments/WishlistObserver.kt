/*
 * Applies the wishlist-id response to the home fragment and the app-wide store. Success and
 * failure are both cast to CustomerWishlistIdsResponse, and each runs the base handling first. On
 * success a non-null resbody is posted to memberStateLiveData, written into AppStore.ItemStore,
 * and the store is enabled; a null body changes nothing.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

class WishlistObserver(sugarHttpHandler: WishlistHandler, private val fragment: HomeFragment_V2, activity: FragmentActivity):
    SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity as AppCompatActivity, sugarHttpHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleWishlistSuccess(response as CustomerWishlistIdsResponse?)
    }
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleWishlistFailure(response as CustomerWishlistIdsResponse?)
    }

    fun handleWishlistSuccess(response:CustomerWishlistIdsResponse?){
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Wishlist Home: " + response?.resbody)
        response?.resbody?.let {
            // If memberStateLiveData is null only this post is skipped; the store update below
            // still runs.
            fragment.memberStateLiveData?.value = it
            // keep the wishlist ids in the shared store
            val storeObj=AppStore.ItemStore
            storeObj.items=it
            storeObj.setEnabled(true)
            AppStore.accessor.log("SugarSingleton ID${storeObj.items}")
        }
    }
    fun handleWishlistFailure(response: CustomerWishlistIdsResponse?){
        super.responseIsOkWithFailFromSugarServer(response)
        // A failure without a message does nothing more; otherwise the message text goes to
        // b(host).a, and only when the fragment still has an activity.
        response?.message?.let {
            (fragment.activity as AppCompatActivity?)?.let { host -> b(host).a(it.toString()) };
        }
    }
}
