/*
 * Wraps one optional estimation message so it can travel in a Parcel, where it is the only value
 * written and read.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class ShippingData(
    var DEFAULT_ESTIMATION_MESSAGE: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DEFAULT_ESTIMATION_MESSAGE)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ShippingData> {
        override fun createFromParcel(parcel: Parcel): ShippingData {
            return ShippingData(parcel)
        }

        override fun newArray(size: Int): Array<ShippingData?> {
            return arrayOfNulls(size)
        }
    }

}
