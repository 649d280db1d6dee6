/*
 * Handles the customer wishlist ids response. On success with a resbody, it publishes the ids to
 * the activity's wishlist LiveData, stores them in AppStore's item store, enables the store, logs
 * the ids and then applies the collection tag. On failure it applies the tag and passes any server
 * message to k5.b. The tag is therefore applied on every outcome except a success with a null
 * resbody.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class WishlistIdsObserver(
    private val activity: CollectionActivityV2,
    handler: WishlistIdsHandler,
    private val tag: String
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    null,
    activity,
    handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleWishlistSuccess(response as CustomerWishlistIdsResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleWishlistFailure(response as CustomerWishlistIdsResponse?)
    }

    fun handleWishlistSuccess(
        wishlistIdsResponse: CustomerWishlistIdsResponse?
    ) {
        super.responseIsOkWithSuccessFromSugarServer(wishlistIdsResponse)
        println("Wishlist Home: ${wishlistIdsResponse?.resbody}")
        // A success with a null resbody skips everything below, including applyCollectionTag.
        if (wishlistIdsResponse?.resbody != null) {

            val wishlistLiveData = CollectionActivityV2.getWishlistLiveData(activity)
            wishlistLiveData?.value = wishlistIdsResponse.resbody

            // The item store is filled before setEnabled(true), so it is enabled only once it
            // holds the ids.
            AppStore.ItemStore.instance.setItems(wishlistIdsResponse.resbody)
            AppStore.ItemStore.instance.setEnabled(true)
            AppStore.accessor.logMessage("SugarSingleton ID"+AppStore.ItemStore.instance.getItems())
            // The tag is applied last, after the ids are in both the LiveData and the item store.
            CollectionActivityV2.applyCollectionTag(activity, tag)
        }
    }

    fun handleWishlistFailure(
        wishlistIdsResponse: CustomerWishlistIdsResponse?
    ) {
        super.responseIsOkWithFailFromSugarServer(wishlistIdsResponse)
        // On failure the tag is applied before the message is shown.
        CollectionActivityV2.applyCollectionTag(activity, tag)
        wishlistIdsResponse?.message?.let { message ->
            com.microsoft.clarity.k5.b(activity).a(message.toString())
        }
    }
}
