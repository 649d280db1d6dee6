/*
 * Carries one payment option (its reference ids, type, method and description) across Android
 * Parcel boundaries. writeToParcel and the nested Creator must keep the same field order. CREATOR
 * is the static field the framework looks up to rebuild instances.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
        val supportedReferenceIds: Array<out String>?,
        val paymentMethodType: String?,
        val paymentMethod: String?,
        val description: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here is the wire format: createFromParcel reads the array first, then the
        // three strings in this same sequence, and a null array comes back as null.
        out.writeStringArray(supportedReferenceIds)
        out.writeString(paymentMethodType)
        out.writeString(paymentMethod)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                    parcel.createStringArray(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
    }
}
