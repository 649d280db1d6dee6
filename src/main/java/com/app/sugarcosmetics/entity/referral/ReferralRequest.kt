/*
 * Request whose customerId defaults to 0, with the inherited customer_id cleared to null.
 */
package com.app.sugarcosmetics.entity.referral

data class ReferralRequest(
        var customerId: Long? = 0): ReferralSugarRequest(){
    init {
        customer_id = null
    }
}
