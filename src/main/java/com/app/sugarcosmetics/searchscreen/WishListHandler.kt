/*
 * Sends a wishlist request through the activity's analyticsHelper.l call and observes the result
 * with WishListResultObserver. It passes the search result along so the observer can update and
 * report on that product.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class WishListHandler(
    private val activity: SearchScreenActivity,
    private val list: WishList,
    private val results: Results?
) :
    SugarHttpHandler(activity) {
    override fun execute() {
        activity.analyticsHelper.l(list)
            ?.observe(activity, WishListResultObserver(activity, this,results))
    }
}
