/*
 * Parcelable option with a title, an integer swatch and a read-only variant list, all defaulting
 * to null.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcelable
import com.app.sugarcosmetics.entity.home.Variants as Productss
import kotlinx.parcelize.Parcelize

@Parcelize
data class SugarOptionss(
    val products: List<Productss>? = null,
    val swatch: Int? = null,
    val title: String? = null
): Parcelable
