/*
 * Starts the review fetch for a RatingRequestV2 and hands the LiveData result to a
 * ReviewResponseObserver. Observing with viewLifecycleOwner ties delivery to the fragment's view,
 * so LiveData stops sending updates once that view is destroyed.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ReviewRequestHandler(
    private val fragment: ProductFragment,
    private val request: RatingRequestV2,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {

    override fun execute() {
        val ld = fragment.getReviewViewModel().fetchReviews(request)
        ld?.observe(
            fragment.viewLifecycleOwner,
            ReviewResponseObserver(this, fragment, fragment.activity)
        )
    }
}
