/*
 * A Parcelable pair of payment type and key, written and read back in the order type, then key.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class PreferredPayment(
        var payType: String?,
        var payKey: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payType)
        out.writeString(payKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PreferredPayment> {
        override fun createFromParcel(parcel: Parcel): PreferredPayment {
            // payKey is non-null, so the second read is asserted; a parcel holding null in that
            // slot throws here instead of yielding an object.
            return PreferredPayment(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PreferredPayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferredPayment> = Creator()
    }
}
