/*
 * Pairs a nullable amount with a currency code and parcels them, writing a presence flag before
 * the amount.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class ShopMoney(
    val amount: Double?,
    val currency_code: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null amount writes only a 0 int; otherwise it writes 1 and then the double, so 12.5 is
        // written as 1, 12.5. The reader checks the flag before reading the double.
        if (amount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopMoney> {
        override fun createFromParcel(parcel: Parcel): ShopMoney {
            return ShopMoney(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopMoney?> {
            return arrayOfNulls(size)
        }
    }
}
