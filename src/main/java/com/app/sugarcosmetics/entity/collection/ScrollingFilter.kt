/*
 * Parcelable pair of a mutable filter string and a nullable skip_rows count.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScrollingFilter(
    var filter: String? = null,
    val skip_rows: Int? = null
) : Parcelable
