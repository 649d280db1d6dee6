/*
 * Sends a delete-review request built from the fragment's sku and reviewId and attaches a
 * ReviewRatingObserver, which sets x0.Q0 to GONE on success.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.orders.CustomerOrderRatingRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ReviewRatingHandler(
    private val fragment: ProductFragment,
    activity: FragmentActivity
) : SugarHttpHandler(
    activity as AppCompatActivity,
    R.id.root
) {
    override fun execute() {
        // If deleteReview returns null, nothing is observed. The observer is tied to the
        // activity's lifecycle rather than the fragment's view.
        fragment.reviewViewModel.deleteReview(CustomerOrderRatingRequest(fragment.sku, fragment.reviewId))?.observe(
            fragment.requireActivity() as AppCompatActivity,
            ReviewRatingObserver(this, fragment,fragment.requireActivity())
        )
    }
}
