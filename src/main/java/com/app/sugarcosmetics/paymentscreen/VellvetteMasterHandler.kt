/*
 * Requests Vellvette master data with a default-constructed SugarRequest through the activity's
 * address view model and observes it with a VellvetteMasterObserver.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class VellvetteMasterHandler(private val activity: OrderPlacedActivity): SugarHttpHandler(activity) {

    override fun execute() {
        // A null result from getVellvetteMaster attaches no observer.
        OrderPlacedActivity.peekAddressViewModel(activity).getVellvetteMaster(SugarRequest())?.observe(activity,VellvetteMasterObserver(activity,this@VellvetteMasterHandler))
    }

}
