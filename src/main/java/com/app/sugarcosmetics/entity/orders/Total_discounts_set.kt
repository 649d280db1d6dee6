/*
 * Holds the nullable shop_money and presentment_money parts of an order's discount total and lets
 * Android pass it between components as a Parcelable. writeToParcel writes each part in a fixed
 * order. It puts a presence flag before each part, and CREATOR reads back the same flags in the
 * same order.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel

data class Total_discounts_set(
    val shop_money: Shop_money?,
    val presentment_money: Presentment_money?
) :android.os.Parcelable  {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag comes before the nested data. For example, a null shop_money with a present
        // presentment_money writes 0, then 1, then the presentment fields.
        if (shop_money == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            shop_money.writeToParcel(parcel, flags)
        }
        if (presentment_money == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            presentment_money.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<Total_discounts_set> {
        override fun createFromParcel(parcel: Parcel): Total_discounts_set {
            // Kotlin evaluates arguments left to right, so the first readInt is shop_money's flag,
            // which matches the write order.
            return Total_discounts_set(if (parcel.readInt() == 0) null else Shop_money.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Presentment_money.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Total_discounts_set?> {
            return arrayOfNulls(size)
        }
    }
}
