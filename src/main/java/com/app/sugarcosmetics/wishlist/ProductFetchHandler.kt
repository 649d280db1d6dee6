/*
 * Fetches product details for a wish-list item by passing the query map to the view model and
 * observing the result with a ProductResponseObserver that keeps the item body and the view.
 */
package com.app.sugarcosmetics.wishlist

import android.view.View
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ProductFetchHandler(private val activity:WishListActivity,private val map:HashMap<String,String>,private val body: GetWishListResponseBody?,private val view: View):SugarHttpHandler(activity) {
    override fun execute() {
        activity.getWishListViewModel().A(map = map)?.observe(activity, ProductResponseObserver(activity,this,body,view))
    }

}
