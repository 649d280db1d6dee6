/*
 * Holds four nullable strings for an error dialog (title, message, call-to-action text and image
 * URL) and makes them Parcelable.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class ErrorPopUp(
    val title: String? = null,
    val message: String? = null,
    val cta: String? = null,
    val imgUrl: String? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * The strings need no presence flag because writeString accepts null. The order here must
     * match the parcel constructor's reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(cta)
        dest.writeString(imgUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorPopUp> = object : Parcelable.Creator<ErrorPopUp> {
            override fun createFromParcel(source: Parcel): ErrorPopUp = ErrorPopUp(source)
            override fun newArray(size: Int): Array<ErrorPopUp?> = arrayOfNulls(size)
        }
    }
}
