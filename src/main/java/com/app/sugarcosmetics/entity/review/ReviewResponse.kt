/*
 * Wraps a possibly null CustomerReview as the resbody of a SugarResponse.
 */
package com.app.sugarcosmetics.entity.review

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class ReviewResponse(val resbody: CustomerReview?) : SugarResponse()
