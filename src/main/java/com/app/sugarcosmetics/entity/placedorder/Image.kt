/*
 * Wraps an optional image source string so it can be passed through a Parcel, where it is stored
 * as a single string.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class Image(val src:String?=null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null src is written as a null string, and readString in the Parcel constructor returns
        // it as null again.
        parcel.writeString(src)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

}
