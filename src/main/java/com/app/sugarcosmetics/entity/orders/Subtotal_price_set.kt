/*
 * Pairs a Shop_money with a Presentment_money and parcels them by handing off to each nested
 * type's own writeToParcel and CREATOR. Each nested value sits behind an int flag, so either one
 * may be null, and shop money is always written and read before presentment money.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Subtotal_price_set(
    var shop_money: Shop_money?,
    var presentment_money: Presentment_money?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested parcelables are preceded by a presence flag (0 = null, 1 = present)
        val shop_money = this.shop_money
        if (shop_money == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested write appends its fields inline into the same parcel with the same flags,
            // so the reader must call the matching CREATOR right after it reads the flag.
            shop_money.writeToParcel(parcel, flags)
        }
        val presentment_money = this.presentment_money
        if (presentment_money == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            presentment_money.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subtotal_price_set> {
        override fun createFromParcel(parcel: Parcel): Subtotal_price_set {
            return Subtotal_price_set(
                if (parcel.readInt() == 0) null else Shop_money.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Presentment_money.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Subtotal_price_set?> {
            return arrayOfNulls(size)
        }
    }
}
