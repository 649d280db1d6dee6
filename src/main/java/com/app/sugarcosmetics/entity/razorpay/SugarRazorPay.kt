/*
 * Describes one payment option by title, code, package name, token and optional card digit, and
 * moves it through a Parcel. The four strings go first in declared order, then cardDigit behind a
 * presence marker, and the Parcel constructor reads them in the same order.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class SugarRazorPay(
    var title: String?,
    var code: String? = null,
    var packageName: String? = null,
    var token:String? = null,
    var cardDigit: Int? = null,
) : Parcelable  {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(packageName)
        parcel.writeString(token)
        // Presence marker before the optional card digit
        val cardDigit = cardDigit
        if (cardDigit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardDigit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SugarRazorPay> {
        override fun createFromParcel(parcel: Parcel): SugarRazorPay {
            return SugarRazorPay(parcel)
        }

        override fun newArray(size: Int): Array<SugarRazorPay?> {
            return arrayOfNulls(size)
        }
    }
}
