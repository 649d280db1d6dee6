/*
 * Handles a successful delete-review response for AllReviewActivity. DeleteReviewRequestHandler
 * creates it and attaches it to the rating view model's delete LiveData. On success, it lets the
 * base observer run first, then refreshes the activity's average and count and hides M and P.
 */
package com.app.sugarcosmetics.review.activity

import androidx.core.view.isVisible
import com.app.sugarcosmetics.entity.review.DeleteReviewResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class DeleteReviewObserver(private val reviewActivity: AllReviewActivity, sugarHttpHandler: SugarHttpHandler) : SugarBlockingUiNetworkObserver<SugarResponse>(reviewActivity, sugarHttpHandler) {

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        val response = sugarResponse as DeleteReviewResponse?
        super.responseIsOkWithSuccessFromSugarServer(response)
        // A null response or body passes nulls, which leaves the summary text unchanged.
        reviewActivity.setRatingSummary(response?.resbody?.avgRating, response?.resbody?.count)
        reviewActivity.binding.M.isVisible = false
        reviewActivity.binding.P.isVisible = false
    }
}
