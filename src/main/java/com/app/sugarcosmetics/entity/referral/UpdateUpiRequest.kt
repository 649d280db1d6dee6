/*
 * Request for updating a UPI id together with the customer's name, email and phone.
 */
package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class UpdateUpiRequest(
    var upi : String?,
    var firstName : String?,
    var lastName : String?,
    var email : String?,
    var phone : String?,
    var customerId: Long?=null
) : SugarRequest() {
    init {
        // Copying must happen before the inherited customer_id is cleared, so the id survives only
        // in customerId; device_id is cleared as well.
        customerId = customer_id
        device_id = null
        customer_id = null
    }
}
