/*
 * Parcels a payment-method reply made of request metadata, a required GetPaymentMethodPayload,
 * error details and an event name. writeToParcel and CREATOR walk the fields in the same fixed
 * order.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class JusPaymentMethodData(
    val service: String?,
    val requestId: String?,
    val payload: GetPaymentMethodPayload,
    val errorMessage: String?,
    val errorCode: String?,
    val error: Boolean,
    val event: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(service)
        parcel.writeString(requestId)
        // payload cannot be null, so no flag comes before it. Its CREATOR reads it back at this
        // same position, between requestId and errorMessage.
        payload.writeToParcel(parcel, i)
        parcel.writeString(errorMessage)
        parcel.writeString(errorCode)
        // error is stored as an int: true is written as 1, and any nonzero value reads back as
        // true.
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(event)
    }

    companion object CREATOR : Parcelable.Creator<JusPaymentMethodData> {
        override fun createFromParcel(parcel: Parcel): JusPaymentMethodData {
            return JusPaymentMethodData(
                parcel.readString(),
                parcel.readString(),
                GetPaymentMethodPayload.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<JusPaymentMethodData?> {
            return arrayOfNulls(size)
        }
    }
}
