/*
 * Holds a list of gradient strings, a text and a text colour, and writes each field to a Parcel
 * and reads it back in the same sequence.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcel
import android.os.Parcelable

data class CTA(
    val gradient: ArrayList<String>?,
    val text: String?,
    val text_color: String?

):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(gradient)
        parcel.writeString(text)
        parcel.writeString(text_color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CTA> {
        override fun createFromParcel(parcel: Parcel): CTA {
            // Reads must follow the write order: string list, text, text_color. Swapping the two
            // readString calls would put the colour into text. A null gradient list comes back as
            // null.
            return CTA(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CTA?> {
            return arrayOfNulls(size)
        }
    }
}
