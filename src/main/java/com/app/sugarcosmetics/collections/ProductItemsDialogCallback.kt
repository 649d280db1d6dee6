/*
 * When the product chooser reports a wishlist result, re-applies the collection tag taken from the
 * last path segment of the activity's launch URI and reloads the product page with that tag.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.wishlist.WishListResponse

class ProductItemsDialogCallback(
    private val activity: CollectionActivityV2
) : ChooseProductItemsDialogFragment.WishListResultListener {

    override fun onWishListResult(wishListResponse: WishListResponse?) {
        // This is null when the activity has no intent or data, and the null is passed on
        // unchanged.
        val subCat1 = activity.intent?.data?.lastPathSegment
        CollectionActivityV2.applyCollectionTag(activity, subCat1)
        println("SubCat1: $subCat1")
        CollectionActivityV2.triggerProductPage(activity, subCat1)
    }
}
