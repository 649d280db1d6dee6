/*
 * Carries the three selected text-facet value lists across a Parcel; the constructor and
 * writeToParcel must handle them in the same order (product type, feature, finish), since Parcel
 * fields are read by position.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable

data class TextFacetFilters(
    var product_type: ArrayList<String>? = null,
    var feature: ArrayList<String>? = null,
    var finish: ArrayList<String>? = null
) : Parcelable {
    /**
     * A list written as null comes back null, so the difference between a null and an empty list
     * survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(product_type)
        parcel.writeStringList(feature)
        parcel.writeStringList(finish)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextFacetFilters> {
        override fun createFromParcel(parcel: Parcel): TextFacetFilters {
            return TextFacetFilters(parcel)
        }

        override fun newArray(size: Int): Array<TextFacetFilters?> {
            return arrayOfNulls(size)
        }
    }


}
