/*
 * Holds an optional amount and a currency code, and writes them to an Android Parcel and reads
 * them back so that a null amount survives the round trip.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Presentment_money(
    val amount: Double?,
    val currency_code: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Double cannot be written as null, so an int flag (0 absent, 1 present) comes first,
        // and createFromParcel reads that flag before deciding whether to read the amount.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Presentment_money> {
        override fun createFromParcel(parcel: Parcel): Presentment_money {
            val amount =
                if (parcel.readInt() == 0) null else parcel.readDouble()
            return Presentment_money(
                amount,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Presentment_money?> {
            return arrayOfNulls(size)
        }
    }
}
