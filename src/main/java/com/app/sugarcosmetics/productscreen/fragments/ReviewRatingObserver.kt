/*
 * Handles the delete-review response by running the base success handling and then setting x0.Q0
 * in the fragment's binding to GONE.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.review.DeleteReviewResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver

class ReviewRatingObserver(
    handler: ReviewRatingHandler,
    private val fragment: ProductFragment,
    activity:FragmentActivity
) : SugarBlockingUiNetworkObserver<DeleteReviewResponse>(
    activity as AppCompatActivity,
    handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(result: DeleteReviewResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(result)

        // This runs only on a successful server response. On failure the base class handles the
        // response and the view keeps its visibility.
        fragment.fragmentProductBinding.x0.Q0.visibility = View.GONE
    }
}
