/*
 * Wraps the review-eligibility flag in resbody.
 */
package com.app.sugarcosmetics.entity.product

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** Whether the customer may review the product (they have had it delivered). */
data class DeliveryCheckResponse(val resbody: ReviewEligibility? = null) : SugarResponse() {

    /**
     * The flag may be null as well as true or false, so only a comparison with true reads it
     * safely.
     */
    data class ReviewEligibility(val isReviewEnabled: Boolean? = null)
}
