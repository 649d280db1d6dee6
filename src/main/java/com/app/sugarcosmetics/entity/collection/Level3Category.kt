/*
 * Holds one category record; every field defaults to null, so Level3Category() builds an empty
 * instance that can still be parcelled.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Level3Category(
    val categoryID: String? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val level2ID: String? = null,
    val text: String? = null,
    val updatedAt: String? = null,
    val url: String? = null
) : Parcelable
