/*
 * Carries an optional ShopMoney through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must agree on one layout: an int presence flag, then the ShopMoney's
 * own fields only when that flag is 1.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class TotalShippingPriceSet(val shop_money: ShopMoney? = null) : Parcelable {
    class Creator : Parcelable.Creator<TotalShippingPriceSet> {
        override fun createFromParcel(parcel: Parcel): TotalShippingPriceSet {
            // A flag of 0 yields a null shop_money and reads nothing more, leaving the following
            // parcel data for the next reader.
            return TotalShippingPriceSet(
                if (parcel.readInt() == 0) null else ShopMoney.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TotalShippingPriceSet?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalShippingPriceSet> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (shop_money == null) 0 else 1)
        shop_money?.writeToParcel(parcel, flags)
    }
}
