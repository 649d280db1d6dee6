/*
 * Fetches the home data from the user session with an empty SugarRequest and lets HomeObserver
 * handle the reply.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

internal class HomeHandler(
    private val activity: LandingPageActivity,
): SugarHttpHandler(activity){
    override fun execute() {
        LandingPageActivity.getUserSessionFor(activity).fetchHome(request = SugarRequest())?.observe(activity, HomeObserver(activity, this))
    }
}
