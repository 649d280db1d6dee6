/*
 * Parcelable filter with a key, display label and option list; all fields are read-only and
 * nullable.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
data class Filter (
    val filter_key :String? = null,
    val filter_label :String? = null,
    val filter_options : ArrayList<String> ?= null
): Parcelable
