/*
 * A plain holder of five nullable strings, where the last three default to empty strings.
 */
package com.app.sugarcosmetics.entity.placedorder

data class JustPayVerifySignatureResbody(
    val customer_id:String?,
    val juspay_order_id:String?,
    var receipt:String?="",
    var aa_id:String?="",
    var appInstanceId:String?="",
)
