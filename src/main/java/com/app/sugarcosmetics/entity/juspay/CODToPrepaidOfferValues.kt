/*
 * Holds integer cart amounts and a discount type and value, and serializes them to a Parcel for
 * CODToPrepaidObj, which writes them inline after its own presence flag. Each nullable Int is
 * written as a flag: 0 for null, or 1 followed by the value. codDiscountType is written as a plain
 * string.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class CODToPrepaidOfferValues(
    val cartTotal: Int? = null,
    val discountedCartTotal: Int? = null,
    val discountAmount: Int? = null,
    val codDiscountType: String? = null,
    val codDiscountValue: Int? = null
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each flag read is followed at once by its value
     * read, which keeps the order in step with writeToParcel. Reordering either side would shift
     * every later field.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cartTotal == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cartTotal!!)
        }
        if (discountedCartTotal == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(discountedCartTotal!!)
        }
        if (discountAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(discountAmount!!)
        }
        dest.writeString(codDiscountType)
        if (codDiscountValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(codDiscountValue!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CODToPrepaidOfferValues> = object : Parcelable.Creator<CODToPrepaidOfferValues> {
            override fun createFromParcel(source: Parcel): CODToPrepaidOfferValues = CODToPrepaidOfferValues(source)
            override fun newArray(size: Int): Array<CODToPrepaidOfferValues?> = arrayOfNulls(size)
        }
    }
}
