/*
 * Carries one loot banner record as a Parcelable value.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only status and banner_details are non-null; id, customer_id and section_id may be null.
 */
@Parcelize
data class LootBannerResbody(
    val id: Int?,
    val customer_id: String?,
    val section_id: String?,
    val status: Boolean,
    val banner_details: LootBanner,
) : Parcelable
