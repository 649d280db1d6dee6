/*
 * Wraps a nullable LootBannerResbody in a SugarResponse subclass that is also Parcelable.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.app.sugarcosmetics.sugar_customs.SugarResponse

@Parcelize
data class LootBannerResponse(
    val resbody: LootBannerResbody?
) : SugarResponse(), Parcelable
