/*
 * Parcelable record of product image metadata where every field is optional and defaults to null,
 * so Image() with no arguments is valid.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val id: Long? = null,
    val product_id: Long? = null,
    val position: Long? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val alt: String? = null,
    val width: Long? = null,
    val height: Long? = null,
    val src: String? = null,
    val variant_ids: ArrayList<String>? = null,
    val admin_graphql_api_id: String? = null
):Parcelable
