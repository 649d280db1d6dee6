/*
 * Holds one product image record with every field nullable, passed between Android components as a
 * Parcelable generated by @Parcelize.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val id: Long?,
    val product_id: Long?,
    val position: Int?,
    val created_at: String?,
    val updated_at: String?,
    val alt: String?,
    val width: Int?,
    val height: Int?,
    val src: String?,
    val variant_ids: ArrayList<Long>?,
    val admin_graphql_api_id: String?
) : Parcelable
