/*
 * Describes a call-to-action with a gradient string list, text and text colour, parcelled in
 * declaration order.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class LootCTA(
    val gradient: ArrayList<String>? = null,
    val text: String? = null,
    val text_color: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeStringList records the list length before its items, and a null gradient is written as
     * length -1, which createStringArrayList reads back as null, so no separate presence flag is
     * needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(gradient)
        parcel.writeString(text)
        parcel.writeString(text_color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LootCTA> {
        override fun createFromParcel(parcel: Parcel): LootCTA {
            return LootCTA(parcel)
        }

        override fun newArray(size: Int): Array<LootCTA?> {
            return arrayOfNulls(size)
        }
    }
}
