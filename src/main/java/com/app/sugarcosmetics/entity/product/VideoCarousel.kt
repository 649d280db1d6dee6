/*
 * Parcelable response wrapper pairing a message and status id with a Resbody payload, each
 * defaulting to null.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCarousel(
    val message: String? = null,
    val resbody: Resbody? = null,
    val statusId: Int? = null
): Parcelable
