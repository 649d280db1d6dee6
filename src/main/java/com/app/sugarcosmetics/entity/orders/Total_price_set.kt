/*
 * Packs an order's total price, as optional shop_money and presentment_money parts, into a Parcel
 * and rebuilds it from one. Each part is preceded by a presence flag written by writeToParcel.
 * CREATOR reads those flags back in the same sequence to choose between null and the nested
 * CREATOR.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Total_price_set(
    val shop_money: Shop_money?,
    val presentment_money: Presentment_money?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (shop_money == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            shop_money.writeToParcel(parcel, flags)
        }
        // If this flag were dropped, the reader would treat the next value as presentment_money's
        // flag and shift all later reads.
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

    companion object CREATOR : Parcelable.Creator<Total_price_set> {
        override fun createFromParcel(parcel: Parcel): Total_price_set {
            // Arguments are evaluated left to right, so shop_money's flag and data are read before
            // presentment_money's, mirroring writeToParcel.
            return Total_price_set(if (parcel.readInt() == 0) null
            else Shop_money.CREATOR.createFromParcel(parcel!!),
                if (parcel.readInt() == 0) null else Presentment_money.CREATOR.createFromParcel(parcel!!))
        }

        override fun newArray(size: Int): Array<Total_price_set?> {
            return arrayOfNulls(size)
        }
    }
}
