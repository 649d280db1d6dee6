/*
 * Carries optional shop and presentment money amounts through an Android Parcel. Each amount is
 * written as an int presence flag, followed by its fields only when present, and createFromParcel
 * reads them back in the same order.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class TotalTaxSet(
    val shop_money: ShopMoney?,
    val presentment_money: PresentmentMoney?
) :
    Parcelable {
    class Creator : Parcelable.Creator<TotalTaxSet> {
        override fun createFromParcel(parcel: Parcel): TotalTaxSet {
            // Arguments are evaluated left to right, so the shop money flag and fields are
            // consumed before the presentment flag. Swapping the order would misread the parcel.
            return TotalTaxSet(
                if (parcel.readInt() == 0) null else ShopMoney.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PresentmentMoney.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<TotalTaxSet?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalTaxSet> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (shop_money == null) 0 else 1)
        shop_money?.writeToParcel(parcel, flags)
        parcel.writeInt(if (presentment_money == null) 0 else 1)
        presentment_money?.writeToParcel(parcel, flags)
    }
}
