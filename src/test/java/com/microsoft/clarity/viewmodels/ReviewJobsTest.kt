/*
 * Checks reviews through their view models against the test backend. A product can only be
 * reviewed once the customer has ordered it. The star value is checked, and a second review by the
 * same customer replaces the first in the rating totals.
 */
package com.microsoft.clarity.viewmodels

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.entity.review.ReviewRequest
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.t7.a
import com.microsoft.clarity.viewmodel.RatingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reviews through their view models: only what was bought is reviewed, once a customer, and counted in the ratings. */
@RunWith(RobolectricTestRunner::class)
class ReviewJobsTest : Backend() {
    private fun review(stars: Int) = ReviewRequest(102, null, "SKU-1021", stars, "Soft and matte", "Loved it").apply { customer_id = 7001 }

    @Test
    fun aBoughtProductIsReviewedOnceAndRated() {
        val reviews = a()
        // Customer 7001 has no order with this product yet.
        assertEquals("You can review products you have bought", reviews.v(review(4)).answer()?.message)
        assertEquals(false, c().q(mapOf("sku" to "SKU-1021", "customer_id" to "7001")).answer()?.resbody?.isReviewEnabled)

        c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        val home = AddressV2(address1 = "12 MG Road", zip = "411001", phone = "9800000001")
        // Adding the lip balm and placing a cash-on-delivery order is what makes SKU-1021
        // reviewable.
        w().o(DraftOrder("asha.rao@example.com", "1", "0", null, null, "9800000001", home, home)).answer()
        assertEquals(true, c().q(mapOf("sku" to "SKU-1021", "customer_id" to "7001")).answer()?.resbody?.isReviewEnabled)

        // Six stars is outside the accepted range.
        assertEquals(Constants.ResponseStatus.FAILED, reviews.v(review(6)).answer()?.statusId)
        assertEquals(4.0f, reviews.v(review(4)).answer()?.resbody?.rating)
        reviews.v(review(2)).answer()
        val ratings = RatingViewModel().getRatings(RatingRequestV2(arrayListOf("SKU-1021"), hashMapOf("customer_id" to "7001"), "0", "10")).answer()?.resbody
        // One review with a 2.0 average after both submissions shows that the 2-star review
        // replaced the 4-star one.
        assertEquals(1, ratings?.reviewCount)
        assertEquals(2.0, ratings?.averageRating)
        assertEquals(1, ratings?.reviewStats?.first { it.rating == 2 }?.count)
    }
}
