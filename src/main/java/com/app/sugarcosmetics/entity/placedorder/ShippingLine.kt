/*
 * Holds a shipping line's price, title, code and source as nullable strings and parcels them.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class ShippingLine(
    val price: String? = null,
    val title: String? = null,
    val code: String? = null,
    val source: String? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because the Parcel stores no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingLine> {
        override fun createFromParcel(parcel: Parcel): ShippingLine {
            // Reads positionally: the first string becomes price and the fourth becomes source.
            return ShippingLine(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShippingLine?> {
            return arrayOfNulls(size)
        }
    }
}
