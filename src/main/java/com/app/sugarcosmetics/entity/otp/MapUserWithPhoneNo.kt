package com.app.sugarcosmetics.entity.otp

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class MapUserWithPhoneNo(
    val phone_no: String?,
    val transactionId: String?,
    var customerId: String?,
    val whatsappOpt: Int? = Constants.whatsappUpdateEnabled
) : SugarRequest() {
    /**
     * customerId must parse as a Long or construction throws NumberFormatException; null leaves
     * customer_id null.
     */
    init {
        // The id is sent as the request's numeric customer_id instead of this field
        this.customer_id = customerId?.toLong()
        this.customerId = null
    }
}
