/*
 * Holds one order-history summary, made up of a days string and the shopped and discount amounts,
 * and serializes it into an Android Parcel. The write order is days, amount_shopped, then
 * total_discount_earned, and it must match the read order in the Parcel constructor.
 */
package com.app.sugarcosmetics.entity.loyality

import android.os.Parcel
import android.os.Parcelable

data class Order_history(
    val days: String?,
    val amount_shopped: Double?,
    val total_discount_earned: Double?
) : Parcelable {
    // Nullable doubles are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * Example: with amount_shopped = 250.0 and total_discount_earned = null, the output after days
     * is 1, then 250.0, then 0, with no double after the last flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(days)
        if (amount_shopped == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount_shopped)
        }
        if (total_discount_earned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total_discount_earned)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of the given size with every slot null, ready for the framework to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<Order_history> {
        override fun createFromParcel(parcel: Parcel): Order_history {
            return Order_history(parcel)
        }

        override fun newArray(size: Int): Array<Order_history?> {
            return arrayOfNulls(size)
        }
    }
}
