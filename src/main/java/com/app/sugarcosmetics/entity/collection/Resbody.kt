/*
 * Bundles a nullable CategoryData list with two handle strings, all defaulting to null, as one
 * Parcelable.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Resbody(
    val categoryData: ArrayList<CategoryData>? = null,
    val parentLvlHandle: String? = null,
    val previousLvlHandle: String? = null
) :Parcelable
