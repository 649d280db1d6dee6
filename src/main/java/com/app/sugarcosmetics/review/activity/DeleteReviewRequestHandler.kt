/*
 * Sends the delete-review request with the activity's sku and customerId, and binds the resulting
 * LiveData to DeleteReviewObserver under the activity's lifecycle.
 */
package com.app.sugarcosmetics.review.activity

import com.app.sugarcosmetics.entity.orders.CustomerOrderRatingRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class DeleteReviewRequestHandler(private val reviewActivity: AllReviewActivity) : SugarHttpHandler(reviewActivity) {
    override fun execute() {
        reviewActivity.ratingViewModel.l(CustomerOrderRatingRequest(reviewActivity.sku, reviewActivity.customerId))?.observe(reviewActivity, DeleteReviewObserver(reviewActivity,this))
    }

}
