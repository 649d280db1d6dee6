/*
 * Parcelable record of one product variant: its numeric id, title, SKU and image URL, all
 * nullable.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Variant(
    val variant_id: Long?,
    val variant_title: String?,
    val sku: String?,
    val image_url: String?
) : Parcelable
