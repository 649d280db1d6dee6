/*
 * Carries an ApprovedReviewResbody as the resbody of a SugarResponse subtype.
 */
package com.app.sugarcosmetics.entity.review

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class RatingResponse(
        val resbody: ApprovedReviewResbody
) : SugarResponse()
