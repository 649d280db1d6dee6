/*
 * Asks the return view model for club data with the key "pdp" and observes the reply with a
 * ClubVellvetteResponseObserver that drives the activity's progress bar. If the LiveData is null,
 * nothing is observed.
 */
package com.app.sugarcosmetics.orderscreen

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

   class ClubVellvetteHttpHandler constructor(private val activity: OrderDetailActivity): SugarHttpHandler(activity, R.id.root) {
        override fun execute() {
            val clubVellvetteLiveData= activity.getReturnViewModel().getClubVellvette("pdp")
            clubVellvetteLiveData?.observe(activity,
                    ClubVellvetteResponseObserver(activity, this, activity.binding?.progressBar))
        }
    }
