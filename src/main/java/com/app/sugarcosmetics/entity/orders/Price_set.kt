/*
 * Pairs an optional shop-money value with an optional presentment-money value and parcels them by
 * calling each nested type's own writeToParcel and createFromParcel. Each value is preceded by a
 * presence flag. Reading must follow the write order exactly: flag then body for shop money, then
 * flag then body for presentment money.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Price_set(
    var shop_money: Shop_money? = null,
    var presentment_money: Presentment_money? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (shop_money == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested value is written inline with no class name in the stream, so the reader
            // must call Shop_money.createFromParcel directly.
            shop_money!!.writeToParcel(parcel, flags)
        }
        if (presentment_money == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            presentment_money!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price_set> {
        override fun createFromParcel(parcel: Parcel): Price_set {
            return Price_set(
                if (parcel.readInt() == 0) null else Shop_money.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Presentment_money.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<Price_set?> {
            return arrayOfNulls(size)
        }
    }
}
