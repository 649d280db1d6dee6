/*
 * Holds a nullable amount and a currency code, and writes them into an Android Parcel in a fixed
 * order: a presence flag, the optional double, then the string. createFromParcel must read them in
 * exactly that order, because a parcel carries no field names.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class PresentmentMoney(
    val amount: Double?,
    val currency_code: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable amount follows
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

    class Creator : Parcelable.Creator<PresentmentMoney> {
        override fun createFromParcel(parcel: Parcel): PresentmentMoney {
            // A flag of 0 gives a null amount and reads no double. Any other flag reads one, so
            // the sequence 1, 12.5, code rebuilds amount 12.5.
            return PresentmentMoney(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PresentmentMoney?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresentmentMoney> = Creator()
    }
}
