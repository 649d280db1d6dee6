/*
 * Groups the total discount as a Shop_money and a Presentment_money and parcels both through their
 * own writeToParcel and CREATOR methods. The layout matches Subtotal_price_set: an int flag, then
 * the nested fields when the value is present, with shop money before presentment money.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Total_discount_set(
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

    companion object CREATOR : Parcelable.Creator<Total_discount_set> {
        override fun createFromParcel(parcel: Parcel): Total_discount_set {
            // A flag of 0 gives null without reading anything more. Any other value hands the
            // parcel to the nested CREATOR, which reads exactly what the nested writeToParcel
            // wrote.
            return Total_discount_set(
                if (parcel.readInt() == 0) null else Shop_money.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Presentment_money.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Total_discount_set?> {
            return arrayOfNulls(size)
        }
    }
}
