/*
 * Fetches club data for the "pdp" key and shows it through a ClubVellvetteObserver tied to the
 * activity's clubVellvetteContainer, with R.id.root as the handler's view.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class PdpDataHandler(
    private val cartActivity: CartActivityV2
) : SugarHttpHandler(cartActivity, R.id.root) {

    override fun execute() {
        cartActivity.clubVellvetteViewModel.getClubVellvetteData("pdp")
            ?.observe(cartActivity, ClubVellvetteObserver(cartActivity, cartActivity.binding.clubVellvetteContainer, this))
    }
}
