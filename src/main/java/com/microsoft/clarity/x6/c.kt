/*
 * Each call starts a fresh request wrapped by live(); the offers request always carries a new,
 * empty OfferRequest.
 */
package com.microsoft.clarity.x6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.new_offer.OfferRequest
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The offers screen's view model: the offers (for the customer and for all) and the loot banner. */
class c : ViewModel() {
    fun m() = api().offers(OfferRequest()).live()

    /**
     * Only another name for m, so both give the same request.
     */
    fun l() = m()

    fun q() = api().lootBanner(SugarRequest().own()).live()
}
