/*
 * Parcelable filter label with a mutable selection flag; both default to null.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScrollingFilterModel(
    val filter_label: String? = null,
    var isSelected: Boolean? = null
) : Parcelable
