/*
 * Fetches club Vellvette data for "pdp" from the activity's address view model and observes it
 * with a ClubVellvetteObserver, the activity as owner.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ClubVellvetteHandler(private val activity: OrderPlacedActivity): SugarHttpHandler(activity, R.id.root) {

    override fun execute() {
        // A null result from getClubVellvetteData attaches no observer.
        OrderPlacedActivity.peekAddressViewModel(activity).getClubVellvetteData("pdp")?.observe(activity,ClubVellvetteObserver(activity,this@ClubVellvetteHandler))
    }

}
