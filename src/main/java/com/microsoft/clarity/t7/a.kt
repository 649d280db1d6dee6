/*
 * Keeps the latest review request and pages reviews for it through a single Pages holder. t
 * replaces the whole request, u merges values into it, and both restart paging. Writing a review
 * bypasses the pages and returns the submit call wrapped by live().
 */
package com.microsoft.clarity.t7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.review.ApprovedReviewResponse
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.entity.review.ReviewRequest
import com.microsoft.clarity.network.Pages
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/**
 * The reviews view model: a product's reviews page by page with their ratings (count, average,
 * stars), and writing a review.
 */
class a : ViewModel() {
    /**
     * All fields are null until t supplies a real request.
     */
    private var request = RatingRequestV2(null, null, null, null)

    /**
     * Pages count from 1, and each copies the current request with its own offset and limit, both
     * sent as strings: page 1 asks for offset 0 and page 3 for offset 20, each with limit 10. A
     * null answer yields a null body and status id.
     */
    private val reviews = Pages(
        PAGE_SIZE,
        { page -> api().reviews(request.copy(offset = ((page - 1) * PAGE_SIZE).toString(), limit = PAGE_SIZE.toString())) },
        { it.resbody.reviews },
        { answer, state -> ApprovedReviewResponse(answer?.resbody, state, answer?.statusId) }
    )

    /** Loads the reviews the request asks for (the product's skus, and the customer's id when logged in). */
    fun t(request: RatingRequestV2) {
        this.request = request
        // Paging restarts from page 1 with the new request.
        reviews.reload()
    }

    /** Loads the reviews again, for the values given (after the customer wrote one). */
    fun u(values: HashMap<String, String>) {
        // A key in values overrides the old one, and a null map counts as empty. Building a new
        // HashMap leaves the old request's map untouched.
        request = request.copy(map = HashMap(request.map.orEmpty() + values))
        reviews.reload()
    }

    /** The reviews, as a paged list. */
    fun q() = reviews.list

    /** Each page's answer, with its state. */
    fun m() = reviews.answers

    /** The ratings, with the state of their answer. */
    fun n() = reviews.answers

    /** Writes the customer's review of a product they bought. */
    fun v(review: ReviewRequest) = api().submitReview(review, com.microsoft.clarity.j5.b.c()).live()

    companion object {
        // The holder and the offset arithmetic share this value, so the page size and the offset
        // step always match.
        const val PAGE_SIZE = 10
    }
}
