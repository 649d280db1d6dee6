/*
 * On execute, this handler fetches the Vellvette home data with an empty SugarRequest and observes
 * it with VellvetteHomeObserver, bound to the activity's lifecycle.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

internal class VellvetteHomeHandler(
    private val activity: CartActivityV2,
) : SugarHttpHandler(
    context = activity,
) {
    override fun execute() {
        activity.addressViewModel.getVellvetteHome(SugarRequest())?.observe(activity, VellvetteHomeObserver(activity, this))
    }
}
