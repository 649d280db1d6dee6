/*
 * Makes a data holder of 24 optional string lists Parcelable so it can be passed between Android
 * components. writeToParcel writes the lists in declaration order, and the CREATOR companion
 * rebuilds an instance by reading them back in that same order into the constructor. The two
 * methods therefore share one fixed field order, which must change in both places together.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcel
import android.os.Parcelable

/**
 * Every list defaults to null, so a caller can build an instance with only the lists it has. The
 * properties are val, but each is an ArrayList whose contents can still be changed.
 */
data class TextFacets (

    val feature: ArrayList<String>?=null,
    val product_formulation: ArrayList<String>?=null,
    val product_shade: ArrayList<String>?=null,
    val product_concern: ArrayList<String>?=null,
    val availability: ArrayList<String>?=null,
    val benefits: ArrayList<String>?=null,
    val category: ArrayList<String>?=null,
    val claims: ArrayList<String>?=null,
    val colour: ArrayList<String>?=null,
    val concern: ArrayList<String>?=null,
    val coverage: ArrayList<String>?=null,
    val discount: ArrayList<String>?=null,
    val ease_of_use: ArrayList<String>?=null,
    val finish: ArrayList<String>?=null,
    val formulation: ArrayList<String>?=null,
    val hero_ingredients: ArrayList<String>?=null,
    val occasion: ArrayList<String>?=null,
    val pack_size: ArrayList<String>?=null,
    val price: ArrayList<String>?=null,
    val product_type: ArrayList<String>?=null,
    val skin_tone: ArrayList<String>?=null,
    val skin_type: ArrayList<String>?=null,
    val undertone: ArrayList<String>?=null,
    val usage: ArrayList<String>?=null,
):Parcelable {
    /**
     * Kotlin emits a static CREATOR field for a companion with this name, and the Android
     * framework looks that field up by name when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<TextFacets> {
        override fun createFromParcel(parcel: Parcel): TextFacets {
            // The Nth createStringArrayList call fills the Nth constructor parameter and must
            // match the Nth writeStringList. Adding a field in only one place shifts every later
            // list into the wrong property. A null list is written as length -1 and read back as
            // null.
            return TextFacets(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TextFacets?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means none of the flattened contents is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(feature)
        out.writeStringList(product_formulation)
        out.writeStringList(product_shade)
        out.writeStringList(product_concern)
        out.writeStringList(availability)
        out.writeStringList(benefits)
        out.writeStringList(category)
        out.writeStringList(claims)
        out.writeStringList(colour)
        out.writeStringList(concern)
        out.writeStringList(coverage)
        out.writeStringList(discount)
        out.writeStringList(ease_of_use)
        out.writeStringList(finish)
        out.writeStringList(formulation)
        out.writeStringList(hero_ingredients)
        out.writeStringList(occasion)
        out.writeStringList(pack_size)
        out.writeStringList(price)
        out.writeStringList(product_type)
        out.writeStringList(skin_tone)
        out.writeStringList(skin_type)
        out.writeStringList(undertone)
        out.writeStringList(usage)
    }
}
