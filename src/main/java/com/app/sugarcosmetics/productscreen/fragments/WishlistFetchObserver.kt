/*
 * On success, this pushes the returned wishlist id set to the fragment's wishlistIdsLiveData and
 * to AppData.SugarSingleton, marks the wishlist as loaded, and refreshes the fragment's wishlist
 * state for the selected variant. On failure it passes the server's message to b(activity).a.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore as AppData
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b

class WishlistFetchObserver(
    handler: WishlistFetchHandler,

    private val fragment: ProductFragment,
    activity:FragmentActivity
) : SugarNonBlockingUiNetworkObserver<CustomerWishlistIdsResponse>(
    null,
    activity as AppCompatActivity,
    handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(result: CustomerWishlistIdsResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(result)
        println("Wishlist Home: ${result?.resbody}")
        // A null result or a null resbody skips every step below, so the singleton is not marked
        // loaded.
        result?.resbody?.let { wishSet ->
            val singletonInitWish = fragment.wishlistIdsLiveData
            singletonInitWish?.setValue(wishSet)

            AppData.SugarSingleton.run {
                setWishlistIds(wishSet)
                setWishlistLoaded(true)
            }

            AppData.log("SugarSingleton ID" + AppData.SugarSingleton.getWishlistIds())

            val product = fragment.selectedVariant
            fragment.refreshWishlistState(product)
        }
    }

    override fun responseIsOkWithFailFromSugarServer(result: CustomerWishlistIdsResponse?) {
        super.responseIsOkWithFailFromSugarServer(result)
        result?.message?.let { msg ->
            val activity = fragment.activity as? AppCompatActivity ?: return@let
            b(activity).a(msg.toString())
        }
    }
}
