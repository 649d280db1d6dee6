/*
 * Reacts to the product chooser in two ways. A wishlist removal refreshes the collection the same
 * way a wishlist result does. A bag quantity change is parsed as a number and handed to the
 * activity.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ProductItemsRemoveListener(
    private val activity: CollectionActivityV2
) : ChooseProductItemsDialogFragment.WishListActionListener {

    override fun onWishListRemoved(remWishListResponse: RemoveWishListResponse?) {
        val subCat1 = activity.intent?.data?.lastPathSegment
        CollectionActivityV2.applyCollectionTag(activity, subCat1)
        println("SubCat1: $subCat1")
        CollectionActivityV2.triggerProductPage(activity, subCat1)
    }

    override fun onBagQuantityChanged(string: String?) {
        CollectionActivityV2.setBagQuantity(
            activity, string?.toDouble()
        )
    }
}
