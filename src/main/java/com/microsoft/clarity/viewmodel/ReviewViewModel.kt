/*
 * Sends the request with j5.b.c() as a second argument, read afresh on each call, and keeps no
 * state between calls.
 */
package com.microsoft.clarity.viewmodel

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.review.UpdateReviewRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The edit-review screen's view model: saves the changed review. */
class ReviewViewModel : ViewModel() {
    fun updateReview(request: UpdateReviewRequest?) = api().updateReview(request, com.microsoft.clarity.j5.b.c()).live()
}
