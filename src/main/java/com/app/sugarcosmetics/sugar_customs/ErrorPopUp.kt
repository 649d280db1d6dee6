/*
 * Parcelable holder of nullable popup texts and an image URL, written and read field by field.
 */
package com.app.sugarcosmetics.sugar_customs

import android.os.Parcel
import android.os.Parcelable

data class ErrorPopUp(
    val title: String? = null,
    val message: String? = null,
    val cta: String? = null,
    val imgUrl: String? = null
) : Parcelable {

    /**
     * Fields are written in title, message, cta, imgUrl order, and createFromParcel reads them
     * back in that same order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(cta)
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        // 0 reports that the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorPopUp> {
        override fun createFromParcel(parcel: Parcel): ErrorPopUp {
            return ErrorPopUp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorPopUp?> {
            return arrayOfNulls(size)
        }
    }
}
