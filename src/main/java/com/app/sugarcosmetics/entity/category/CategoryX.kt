/*
 * Describes a category with its id, sequence, text, image and url, plus its SubCategory children;
 * Parcelize generates the Parcelable code so it can be passed in a Bundle or Intent.
 */
package com.app.sugarcosmetics.entity.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class CategoryX(
    val id: Int,
    val image: String,
    val sequence: Int,
    val subCategory: ArrayList<SubCategory>,
    val text: String,
    val url: String
):Parcelable
