/*
 * Holds the shop_money and presentment_money totals of an order's line items and moves them
 * through a Parcel. Each part is written as a 0 or 1 presence flag, followed by that part's own
 * parcel data when the flag is 1. createFromParcel must consume the flags and parts in exactly
 * this order.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel

/**
 * Both properties are var and default to null, so an instance can be built empty and filled in
 * later. writeToParcel uses whatever values are set when it is called.
 */
data class Total_line_items_price_set(
    var shop_money: Shop_money?=null,
    var presentment_money: Presentment_money?=null
) :android.os.Parcelable  {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (shop_money == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The safe call is needed because a mutable var property cannot be smart-cast to
            // non-null after the null check.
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

    companion object CREATOR : android.os.Parcelable.Creator<Total_line_items_price_set> {
        override fun createFromParcel(parcel: Parcel): Total_line_items_price_set {
            // The first readInt reads shop_money's flag. A 0 skips Shop_money.CREATOR entirely,
            // because nothing was written for that part.
            return Total_line_items_price_set(if (parcel.readInt() == 0) null else Shop_money.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Presentment_money.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Total_line_items_price_set?> {
            return arrayOfNulls(size)
        }
    }
}
