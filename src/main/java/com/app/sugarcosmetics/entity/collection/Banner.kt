/*
 * Carries a banner's image and the handle it links to across a Parcel, as two strings written and
 * read back in the same order.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcel
import android.os.Parcelable

/**
 * A banner image of a collection page or of the home page; handle names the page it opens.
 */
data class Banner(
    val image: String? = null,
    val handle: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(handle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Banner> {
        /**
         * Reads image and then handle, the order writeToParcel writes them; a new field must go
         * into both at the same position.
         */
        override fun createFromParcel(parcel: Parcel): Banner = Banner(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }
}
