/*
 * Wraps one nullable cod string for Cart and parcels it as a single string; writeString and
 * readString carry null themselves, so no presence flag is needed and the one read mirrors the one
 * write.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class CartAmountThreshold(var cod: String?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartAmountThreshold> {
        override fun createFromParcel(parcel: Parcel): CartAmountThreshold {
            return CartAmountThreshold(parcel.readString())
        }

        override fun newArray(size: Int): Array<CartAmountThreshold?> {
            return arrayOfNulls(size)
        }
    }
}
