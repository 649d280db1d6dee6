/*
 * Holds the url and text of a bottom-level category, written as two strings that CatL2 embeds
 * inside its own parcel data.
 */
package com.app.sugarcosmetics.entity.categoriesV3

import android.os.Parcel
import android.os.Parcelable

data class CatL3(val url :String?,val text :String?):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatL3> {
        override fun createFromParcel(parcel: Parcel): CatL3 {
            // Reads url and then text, matching the write order.
            return CatL3(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<CatL3?> {
            return arrayOfNulls(size)
        }
    }

}
