/*
 * Carries an order's shipping price total as two optional money parts and supports Parcelable
 * transfer. writeToParcel writes shop_money first and presentment_money second. It puts a 1 or 0
 * flag before each part so that createFromParcel can recreate nulls without calling the nested
 * CREATOR.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel

data class Total_shipping_price_set(
    val shop_money: Shop_money?,
    val presentment_money: Presentment_money?
) :android.os.Parcelable  {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 0 for a missing part and 1 for a present one keeps the stream self-describing.
        // For example, both parts null gives exactly two ints.
        if (shop_money == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            shop_money?.writeToParcel(parcel, flags)
        }
        if (presentment_money == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            presentment_money?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<Total_shipping_price_set> {
        override fun createFromParcel(parcel: Parcel): Total_shipping_price_set {
            // The reads must follow the write order exactly. Swapping the two arguments would hand
            // shop_money's bytes to Presentment_money.CREATOR.
            return Total_shipping_price_set(if (parcel.readInt() == 0) null else Shop_money.CREATOR.createFromParcel(parcel!!),
                if (parcel.readInt() == 0) null else Presentment_money.CREATOR.createFromParcel(parcel!!))
        }

        override fun newArray(size: Int): Array<Total_shipping_price_set?> {
            return arrayOfNulls(size)
        }
    }
}
