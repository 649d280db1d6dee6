/*
 * Pairs a filter label with a mutable count that starts at 0.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainFilterModel(
    val filter_label: String?=null,
    var count: Int?=0
) : Parcelable
