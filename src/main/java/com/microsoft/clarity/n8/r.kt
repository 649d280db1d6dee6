/*
 * Wraps the wishlist endpoints for the screens. Each method passes its request through own() to
 * fill the session ids, sends it and returns a new live data for that one answer. All the names
 * end in the same three calls: t, l and removeFromWishlist.
 */
package com.microsoft.clarity.n8

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The wishlist view model: the customer's wishlist, adding and removing products. */
class r : ViewModel() {

    /**
     * Every call starts a new request; observers of an earlier call's live data do not see this
     * answer.
     */
    fun t(request: SugarRequest?) = api().wishlist(request.own()).live()

    fun fetchWishlist(request: SugarRequest?) = t(request)

    fun l(wishList: WishList?) = api().addToWishlist(wishList.own()).live()

    fun addToWishlist(wishList: WishList?) = l(wishList)

    fun removeFromWishlist(wishList: WishList?) = api().removeFromWishlist(wishList.own()).live()

    /** The member master data the wishlist sheets show prices by. */
    fun fetchCvData() = api().vellvetteMaster(SugarRequest().own()).live()

    fun addProductToWishlist(wishList: WishList?) = l(wishList)

    fun removeWishList(wishList: WishList?) = removeFromWishlist(wishList)

    fun removeWishlistItem(wishList: WishList?) = removeFromWishlist(wishList)

    fun removeFromWishList(wishList: WishList?) = removeFromWishlist(wishList)
    /** Moves a bag line to the wishlist (its moveToWishlist is 1). */
    fun moveToWishList(product: WishList?) = l(product)

    /**
     * Moving a bag line and moving a kit both send the same add request as l.
     */
    fun moveToWishlist(product: WishList?) = moveToWishList(product)

    fun moveKitToWishlist(product: WishList?) = moveToWishList(product)
}
