package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.app.sugarcosmetics.sugar_customs.SugarRequest

/**
 * Parcelize writes only the promotion code and gwp_variant_id constructor properties, so no
 * SugarRequest state is kept in a Parcel.
 */
@Parcelize
data class Discount(
    var promotion_code : String? ,
    var gwp_variant_id : String? = null) : SugarRequest(), Parcelable
