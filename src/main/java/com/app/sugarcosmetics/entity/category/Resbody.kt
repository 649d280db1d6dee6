/*
 * Pairs the CategoryX list with totalCategoryCount; nothing here checks that the count matches the
 * list's size.
 */
package com.app.sugarcosmetics.entity.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class Resbody(
    val category: ArrayList<CategoryX>,
    val totalCategoryCount: Int
):Parcelable
