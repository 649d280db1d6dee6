/*
 * Starts the Vellvette home request. execute sends an empty SugarRequest through the activity's
 * repository and observes the LiveData with a VellvetteHomeObserver bound to the binding's M; a
 * null LiveData attaches nothing.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class VellvetteHomeHandler(private val activity:WishListActivity):SugarHttpHandler(activity) {

    override fun execute() {
        val repository = activity.vellvetteHomeRepository()
        val liveData = repository.r(request = SugarRequest())
        liveData?.observe(activity, VellvetteHomeObserver(activity,this,activity.activityWishListBinding.M))
    }

}
