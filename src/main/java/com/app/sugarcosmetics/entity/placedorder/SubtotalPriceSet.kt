/*
 * Groups a ShopMoney and a PresentmentMoney and parcels them by writing each child's own parcel
 * format inline, behind a presence flag.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class SubtotalPriceSet(
    val shop_money: ShopMoney?,
    val presentment_money: PresentmentMoney?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The children are written inline rather than through writeParcelable, so no class name is
        // stored and the reader must call each child's CREATOR directly, in the same order.
        if (shop_money == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            shop_money.writeToParcel(parcel, flags)
        }
        if (presentment_money == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            presentment_money.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtotalPriceSet> {
        override fun createFromParcel(parcel: Parcel): SubtotalPriceSet {
            // If shop_money was null, the first int read is 0 and the next int is
            // presentment_money's flag.
            return SubtotalPriceSet(
                if (parcel.readInt() == 0) null else ShopMoney.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PresentmentMoney.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubtotalPriceSet?> {
            return arrayOfNulls(size)
        }
    }
}
