/*
 * Holds an optional amount with a currency code and moves both through an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because a Parcel stores values by position, not by name.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Shop_money(
    var amount: Double? = null,
    var currency_code: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val amount = this.amount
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

    companion object CREATOR : Parcelable.Creator<Shop_money> {
        override fun createFromParcel(parcel: Parcel): Shop_money {
            // The flag int is read first, and the double is read only when the flag is nonzero, so
            // a null amount takes no space after its flag.
            return Shop_money(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Shop_money?> {
            return arrayOfNulls(size)
        }
    }
}
