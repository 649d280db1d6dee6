/*
 * Same shape as SugarOptionss: nullable title, integer swatch and variant list, each defaulting to
 * null.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcelable
import com.app.sugarcosmetics.entity.home.Variants as ProductX
import kotlinx.parcelize.Parcelize

@Parcelize
data class SugarOptionsss(
    val products: List<ProductX>? = null,
    val swatch: Int? = null,
    val title: String? = null
) : Parcelable
