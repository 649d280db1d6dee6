/*
 * Describes a tax line with a title, price, rate and an optional Price_set, and writes them to a
 * Parcel in that fixed order. Each field except the string gets an int flag before its data, and
 * createFromParcel reads the flags and values back in the same order.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Tax_lines(
    var title: String? = null,
    var price: Double? = null,
    var rate: Double? = null,
    var price_set: Price_set? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        val rate = this.rate
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        val price_set = this.price_set
        if (price_set == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Price_set writes its own fields inline after the flag; on reading, Price_set.CREATOR
            // consumes exactly those fields.
            price_set.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tax_lines> {
        override fun createFromParcel(parcel: Parcel): Tax_lines {
            // For example, a null price and a rate of 18.0 are written after the title as 0, then
            // 1 and 18.0. Reading turns the 0 into null and the 1 into the rate 18.0.
            return Tax_lines(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) Price_set.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Tax_lines?> {
            return arrayOfNulls(size)
        }
    }
}
