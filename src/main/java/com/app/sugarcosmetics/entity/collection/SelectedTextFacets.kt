/*
 * Holds seven optional lists of selected facet values and moves them through an Android Parcel;
 * writeToParcel and the Parcel constructor must list the fields in one fixed order, since the
 * Parcel stores no field names.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcel
import android.os.Parcelable

data class SelectedTextFacets(val product_type : ArrayList<String>? = null,
    val feature : ArrayList<String>? = null,
     val finish : ArrayList<String>? = null,
     var availability : ArrayList<String>? = null,
     var product_formulation : ArrayList<String>? = null,
     var product_shade : ArrayList<String>? = null,
     var product_concern: ArrayList<String>? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Each read is positional: reordering these calls or the writes below would shift values into
     * the wrong facet, e.g. finish data landing in availability.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()) {
    }
    /**
     * Null lists stay distinct from empty ones, so an unset facet is still null after the round
     * trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(product_type)
        out.writeStringList(feature)
        out.writeStringList(finish)
        out.writeStringList(availability)
        out.writeStringList(product_formulation)
        out.writeStringList(product_shade)
        out.writeStringList(product_concern)
    }
    companion object CREATOR : Parcelable.Creator<SelectedTextFacets> {
        override fun createFromParcel(parcel: Parcel): SelectedTextFacets {
            return SelectedTextFacets(parcel)
        }
        override fun newArray(size: Int): Array<SelectedTextFacets?> {
            return arrayOfNulls(size)
        }
    }
}
