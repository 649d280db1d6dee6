/*
 * Wraps the text of a placed order's membership saving in the response's resbody.
 */
package com.app.sugarcosmetics.entity.placedorder

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** What a placed order saved through Club Vellvette, for the thank-you page's snackbar. */
data class PlacedOrderCvResponse(val resbody: PlacedOrderCv? = null) : SugarResponse()

/**
 * cvPlaceOrderData is plain text and may be absent.
 */
data class PlacedOrderCv(val cvPlaceOrderData: String? = null)
