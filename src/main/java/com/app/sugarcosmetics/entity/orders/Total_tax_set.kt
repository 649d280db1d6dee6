/*
 * Represents an order's tax total as nullable shop_money and presentment_money values and converts
 * it to and from a Parcel. Each value is written as a presence flag followed by its own parcel
 * data. CREATOR reverses this sequence, so both sides must change together if a field is added.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Total_tax_set(
    val shop_money: Shop_money?,
    val presentment_money: Presentment_money?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A flag of 0 means nothing follows for this part, and a flag of 1 means Shop_money's own
        // writeToParcel output follows.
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

    companion object CREATOR : Parcelable.Creator<Total_tax_set> {
        override fun createFromParcel(parcel: Parcel): Total_tax_set {
            // The first readInt belongs to shop_money, and the second is read only after
            // shop_money's data has been consumed.
            return Total_tax_set(if (parcel.readInt() == 0) null else Shop_money.CREATOR.createFromParcel(parcel!!),
                if (parcel.readInt() == 0) null else Presentment_money.CREATOR.createFromParcel(parcel!!))
        }

        override fun newArray(size: Int): Array<Total_tax_set?> {
            return arrayOfNulls(size)
        }
    }
}
