/*
 * Response fields a request can carry, including a numeric status, a message, and an optional
 * popup flag with error popup.
 */
package com.app.sugarcosmetics.sugar_customs

open class SugarResponse(
    var responseCode: Int? = null,
    var statusId: Int? = null,
    var message: String? = null,
    var pdp_deliveryDate_messageV2: String? = null,
    var statusCode: String? = null,

    val isPopup: Boolean? = null,
    val errorPopup: ErrorPopUp? = null
)
