/*
 * Passes the request, null included, unchanged to reviews and returns its live() result; the view
 * model stores no page or result between calls.
 */
package com.microsoft.clarity.viewmodel

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The review-photos screen's view model: a page of a product's reviews with their ratings. */
class RatingViewModel : ViewModel() {
    fun getRatings(request: RatingRequestV2?) = api().reviews(request).live()
}
