/*
 * Fetches one product for a wishlist entry: the request parameters in map go to the activity's
 * product view model, and the LiveData it returns is observed by a WishListProductObserver that
 * also receives both wishlist bodies.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class WishListProductHandler(
    private val mActivity: WishListActivity,
    map: HashMap<String, Any?>,
    private val mWishListItem: GetWishListResponseBody?,
    private val mWishListCollectionItem: GetWishListResponseBody
) :
    SugarHttpHandler(mActivity) {
    private val map: HashMap<String, Any?>
    override fun execute() {
        val wishListProductLiveData = mActivity.wishListProductViewModel.fetchProduct(map)
        wishListProductLiveData?.observe(
            mActivity,
            WishListProductObserver(mActivity, this, mWishListItem, mWishListCollectionItem)
        )
    }

    init {
        this.map = map
    }
}
