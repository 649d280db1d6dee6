/*
 * Carries one chosen filter's key, label and option strings through an Android Parcel, with the
 * secondary constructor reading fields back in the order writeToParcel writes them.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcel
import android.os.Parcelable

data class SelectedFilter(
    val filter_key : String? = null,
    val filter_label : String? = null,
    val filter_options : ArrayList<String>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Reads mirror writeToParcel's order exactly; a null options list is written as a marker and
     * restored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(filter_key)
        out.writeString(filter_label)
        out.writeStringList(filter_options)
    }

    companion object CREATOR : Parcelable.Creator<SelectedFilter> {
        override fun createFromParcel(parcel: Parcel): SelectedFilter {
            return SelectedFilter(parcel)
        }

        override fun newArray(size: Int): Array<SelectedFilter?> {
            return arrayOfNulls(size)
        }
    }
}
