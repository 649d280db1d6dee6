/*
 * Holds a titled tax entry (amount, rate and a nested PriceSet) so Android can pass it through a
 * Parcel. The writer and the Parcel constructor must handle fields in the same order: title,
 * price, rate, price_set.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class TaxLines(
    val title: String?,
    val price: Double?,
    val rate: Double?,
    val price_set: PriceSet?
) : Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) PriceSet.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * A null price writes only the flag 0, so the reader skips readDouble and the next int it
     * reads is rate's flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        if (price_set == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // PriceSet writes its own fields inline into this parcel, which is why the reader
            // hands the parcel straight to PriceSet.CREATOR after a flag of 1.
            price_set.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxLines> {
        override fun createFromParcel(parcel: Parcel): TaxLines {
            return TaxLines(parcel)
        }

        override fun newArray(size: Int): Array<TaxLines?> {
            return arrayOfNulls(size)
        }
    }
}
