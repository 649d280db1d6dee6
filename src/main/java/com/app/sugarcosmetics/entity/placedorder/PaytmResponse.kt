/*
 * A plain data holder with mutable, nullable string fields. The first fourteen have no default, so
 * every construction must pass them. The last five default to empty strings rather than null.
 */
package com.app.sugarcosmetics.entity.placedorder

data class PaytmResponse(
    var BANKNAME: String?,
    var BANKTXNID: String?,
    var CHECKSUMHASH: String?,
    var CURRENCY: String?,
    var GATEWAYNAME: String?,
    var MID: String?,
    var ORDERID: String?,
    var PAYMENTMODE: String?,
    var RESPCODE: String?,
    var RESPMSG: String?,
    var STATUS: String?,
    var TXNAMOUNT: String?,
    var TXNDATE: String?,
    var TXNID: String?,
    var _fbp: String?= "",
    var aa_id: String? = "",
    var idfa: String? = "",
    var client_id: String? = "",
    var appInstanceId: String? = ""
)
