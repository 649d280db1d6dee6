/*
 * Holds a shop-currency amount and a presentment-currency amount for an order discount, and moves
 * them through an Android Parcel. writeToParcel puts a 0/1 flag before each field, then that
 * field's own parcel data. The private constructor, reached through CREATOR, reads the two fields
 * back in that same order.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class TotalDiscountSet(
    val shop_money: ShopMoney?,
    val presentment_money: PresentmentMoney?
) : Parcelable {
    // Each field is stored behind a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ShopMoney.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PresentmentMoney.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Swapping these two blocks needs the same swap in the constructor, or ShopMoney bytes would
     * be handed to PresentmentMoney's creator.
     */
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


    companion object CREATOR : Parcelable.Creator<TotalDiscountSet> {
        override fun createFromParcel(parcel: Parcel): TotalDiscountSet = TotalDiscountSet(parcel)
        override fun newArray(size: Int): Array<TotalDiscountSet?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

}
