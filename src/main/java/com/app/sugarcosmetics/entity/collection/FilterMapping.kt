/*
 * Parcelable filter key and label pair, both read-only and null by default.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterMapping(
    val filter_key:String? =null,
    val filter_label:String? = null
):Parcelable
