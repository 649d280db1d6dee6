/*
 * Each callback gets the tapped card's adapter position and the response body of that card's offer
 * list.
 */
package com.microsoft.clarity.b5

import com.app.sugarcosmetics.entity.new_offer.ForYouDTO
import com.app.sugarcosmetics.entity.new_offer.GeneralOffersDTO

/** Copy-code taps on an offer card: C for an offer for everyone, x for one of the customer's own. */
interface b {
    fun C(position: Int, resbody: GeneralOffersDTO)

    fun x(position: Int, resbody: ForYouDTO)
}
