/*
 * Renders a product's review section from a RatingResponse. The success and fail callbacks cast
 * the response and delegate to handleSuccessResponse or handleFailResponse, and each of these
 * calls the base handler first. On success, the body's image URLs are copied into the fragment's
 * reviewImages list. The review count then decides between the populated layout and the empty
 * state. If the customer's own review has a rating, it is shown, and its fields are stored on the
 * fragment. The fail path only prints the response.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.AppStore.accessor as AppUtils
import com.app.sugarcosmetics.entity.review.RatingResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class ReviewResponseObserver(
    handler: ReviewRequestHandler,
    private val fragment: ProductFragment,
    activity: FragmentActivity?
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity as AppCompatActivity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleSuccessResponse(response as RatingResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleFailResponse(response as RatingResponse?)
    }

    override fun responseIsNull() {
        super.responseIsNull()
        println("ReviewResponse is null")
    }

    /* ---------------- SUCCESS ---------------- */

    fun handleSuccessResponse(response: RatingResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        fragment.setReviewResponse(response)
        println("ReviewResponse: $response")

        response?.resbody?.let { body ->

            val reviewCount = body.reviewCount
            val averageRating = body.averageRating

            val imageReviewsData = body.imageReviewsData
            // Image reviews go to AppUtils first; the fragment list is then cleared and rebuilt,
            // so repeated responses replace the earlier URLs rather than piling up duplicates.
            AppUtils.handleImageReviews(imageReviewsData)
            fragment.reviewImages.clear()
            for (i in imageReviewsData.indices) {
                fragment.reviewImages.add(imageReviewsData[i].imageURL)
            }

            // The product id is taken from the first review only; a null or empty reviews list
            // leaves the stored id unchanged.
            body.reviews?.firstOrNull()?.let {
                fragment.setReviewProductId(it.product_id)
            }

            // A null reviewCount is treated as zero, so the empty-review state is shown.
            if ((reviewCount ?: 0) > 0) {

                // Show reviews section
                if (reviewCount != null && averageRating != null) {
                    // showReviewSummary needs both values; for example, a count of 12 with a null
                    // average still takes this branch and shows the section, but skips only this
                    // summary call.
                    fragment.showReviewSummary(
                        reviewCount,
                        averageRating,
                        body.reviewStats
                    )
                }

                // Set average rating
                averageRating?.let {
                    // The Double average is narrowed to Float for both rating widgets, so 4.35
                    // becomes 4.35f.
                    fragment.getBinding().x0.c1.rating = it.toFloat()
                    fragment.getBinding().L0.rating = it.toFloat()
                }

                // VISIBILITY
                fragment.getBinding().x0.K0.visibility = VISIBLE
                fragment.getBinding().x0.u0.visibility = GONE

                fragment.getBinding().x0.L0.visibility = VISIBLE
                fragment.getBinding().L0.visibility = VISIBLE
                fragment.getBinding().c1.visibility = VISIBLE
                fragment.getBinding().e1.visibility = VISIBLE

                // x0.y0 follows only whether image reviews exist, checked separately from the
                // count above.
                if (!body.imageReviewsData.isNullOrEmpty()) {
                    fragment.getBinding().x0.y0.visibility = VISIBLE
                } else {
                    fragment.getBinding().x0.y0.visibility = GONE
                }

                // x0.v0 ends up GONE in both branches; only x0.O0 depends on whether topReviews
                // has entries.
                if (!body.topReviews.isNullOrEmpty()) {
                    fragment.getBinding().x0.O0.visibility = VISIBLE
                    fragment.getBinding().x0.v0.visibility = GONE
                } else {
                    fragment.getBinding().x0.O0.visibility = GONE
                    fragment.getBinding().x0.v0.visibility = GONE
                }

                fragment.getBinding().x0.L.visibility = GONE

            } else {

                // No reviews available
                fragment.getBinding().x0.L0.visibility = VISIBLE
                // In the empty state, x0.L is shown and every list container is hidden, while
                // x0.L0 stays visible in both branches.
                fragment.getBinding().x0.K0.visibility = GONE
                fragment.getBinding().x0.u0.visibility = GONE
                fragment.getBinding().x0.L.visibility = VISIBLE

                fragment.getBinding().x0.y0.visibility = GONE
                fragment.getBinding().x0.v0.visibility = GONE
                fragment.getBinding().x0.O0.visibility = GONE
            }

            /* ---------------- IMAGES ---------------- */

            fragment.setReviewImageList(fragment.reviewImages)

            /* ---------------- REVIEWS ---------------- */

            fragment.bindReviewData(body)

            /* ---------------- CUSTOMER REVIEW ---------------- */

            fragment.setCustomerReview(body.customerReview)

            // The own-review block runs only when a customer review with a non-null rating exists;
            // otherwise x0.Q0 keeps whatever visibility it already had.
            if (fragment.getCustomerReview() != null &&
                fragment.getCustomerReview()?.rating != null
            ) {
                fragment.getBinding().x0.Q0.visibility = VISIBLE

                fragment.getCustomerReview()?.rating?.let {
                    fragment.getBinding().x0.P.rating = it
                }

                // Calling toString on a null value gives the text "null", so a missing review_id,
                // title, description or cdt_id is stored as that string rather than as null.
                fragment.setReviewId(fragment.getCustomerReview()?.review_id.toString())
                fragment.setReviewTitle(fragment.getCustomerReview()?.title.toString())
                fragment.setReviewDescription(fragment.getCustomerReview()?.description.toString())
                fragment.setCdtId(fragment.getCustomerReview()?.cdt_id.toString())

                // The text views get the raw nullable title and description, unlike the string
                // copies stored on the fragment above.
                fragment.getBinding().x0.s1.text =
                    fragment.getCustomerReview()?.title
                fragment.getBinding().x0.r1.text =
                    fragment.getCustomerReview()?.description
            }
        }
    }

    /* ---------------- FAIL ---------------- */

    fun handleFailResponse(response: RatingResponse?) {
        // Only the base failure handling and a print run here; none of the fragment's review views
        // are changed.
        super.responseIsOkWithFailFromSugarServer(response)

        val reviewResponse = response
        println("ReviewResponse: $reviewResponse")
    }
}
