/*
 * Holds one optional discount price string as a Parcelable. The secondary constructor does the
 * reading and CREATOR only delegates to it, which also lets a parent object read this one inline
 * from its own parcel.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CVDiscountStyleObj(
    val discount_price: String? = null
) : Parcelable {
    /**
     * CVNudgeDetail calls this directly to read the nested object from the middle of its own
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        discount_price = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly the one string that the parcel constructor consumes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discount_price)
    }

    companion object CREATOR : Parcelable.Creator<CVDiscountStyleObj> {
        override fun createFromParcel(parcel: Parcel): CVDiscountStyleObj {
            return CVDiscountStyleObj(parcel)
        }

        override fun newArray(size: Int): Array<CVDiscountStyleObj?> {
            return arrayOfNulls(size)
        }
    }
}
