/*
 * Carries an optional presentment-money and shop-money pair and flattens it into an Android
 * Parcel. Before each nested value it writes a presence flag, then hands the nested value's own
 * fields to that type's writeToParcel and CREATOR.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class AmountSet(
    var presentment_money: PresentmentMoney? = null,
    var shop_money: ShopMoney? = null
) : Parcelable {

    // Each nullable member is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var is copied into a local so Kotlin can smart-cast it to non-null for the nested
        // writeToParcel call.
        val presentmentMoney = presentment_money
        if (presentmentMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            presentmentMoney.writeToParcel(parcel, flags)
        }
        val shopMoney = shop_money
        if (shopMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shopMoney.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountSet> {
        override fun createFromParcel(parcel: Parcel): AmountSet {
            // Each flag must be read back in the same order it was written. Both tests treat any
            // nonzero int as present.
            return AmountSet(
                if (parcel.readInt() == 0) null else PresentmentMoney.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ShopMoney.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AmountSet?> {
            return arrayOfNulls(size)
        }
    }
}
