/*
 * Pairs shop and presentment money and writes both straight into the parent's parcel, each behind
 * a 0/1 presence flag. Each child is written with its own writeToParcel rather than
 * writeParcelable, so no class name is stored. The Creator therefore calls each child's CREATOR
 * directly, in the same order.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class PriceSet(
    val shop_money: ShopMoney?,
    val presentment_money: PresentmentMoney?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (shop_money == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shop_money.writeToParcel(parcel, flags)
        }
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

    class Creator : Parcelable.Creator<PriceSet> {
        override fun createFromParcel(parcel: Parcel): PriceSet {
            // The shop flag is read before the presentment flag, matching the write order. The two
            // checks test against 0 in opposite ways but mean the same thing.
            return PriceSet(
                if (parcel.readInt() == 0) null else ShopMoney.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PresentmentMoney.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PriceSet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceSet> = Creator()
    }
}
