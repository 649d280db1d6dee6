/*
 * Wraps an optional loyalty banner as a SugarResponse-derived response body.
 */
package com.app.sugarcosmetics.entity.loyality

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class BannerDetailResponseBody(
    val loyalty: Loyalty_banner?
):SugarResponse()
