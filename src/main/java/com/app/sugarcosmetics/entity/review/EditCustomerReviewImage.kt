/*
 * Pairs a nullable image URL with a nullable integer type.
 */
package com.app.sugarcosmetics.entity.review

data class EditCustomerReviewImage(
    var url: String?,
    val type: Int?,
) {

}
