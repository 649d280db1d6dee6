/*
 * Runs the review-eligibility call with the customer_id and sku map, and hands the result LiveData
 * to ReviewEligibilityObserver under the activity's lifecycle.
 */
package com.app.sugarcosmetics.review.activity

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ReviewEligibilityRequestHandler(private val reviewActivity: AllReviewActivity, private var requestMap: HashMap<String, String>) : SugarHttpHandler(reviewActivity) {

    override fun execute() {
        reviewActivity.ratingViewModel.q(requestMap)?.observe(reviewActivity,
                ReviewEligibilityObserver(reviewActivity, this))
    }
}
