/*
 * Describes one subcategory, linked to its parent category by categoryId.
 */
package com.app.sugarcosmetics.entity.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SubCategory(
    val categoryId: Int,
    val createdAt: String,
    val id: Int,
    val image: String,
    val sequence: Int,
    val title: String,
    val updatedAt: @RawValue Any,
    val url: String
):Parcelable
