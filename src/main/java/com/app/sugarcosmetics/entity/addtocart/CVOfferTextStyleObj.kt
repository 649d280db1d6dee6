/*
 * Writes its one nullable string with writeString and reads it back with readString, which keeps
 * null as null. newArray lets Android build typed arrays of it when unparcelling.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

/** Styling data of the club offer nudge: the selling price shown in it. */
data class CVOfferTextStyleObj(
    val selling_price: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selling_price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CVOfferTextStyleObj> {
        override fun createFromParcel(parcel: Parcel) = CVOfferTextStyleObj(parcel.readString())

        override fun newArray(size: Int): Array<CVOfferTextStyleObj?> = arrayOfNulls(size)
    }
}
