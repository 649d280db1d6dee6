/*
 * Carries the data for a guest OTP check: phone number, OTP, device id and transaction id, an
 * optional GuestDraftOrder, and five mutable id strings. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, so changing one means changing the other.
 */
package com.app.sugarcosmetics.entity.guest_checkout

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.GuestDraftOrder
import com.microsoft.clarity.ln.c

data class GuestVerifyOtp(@c("phone_no") val phoneNo: String?=null,
                          @c("otp") val otp: String?=null,
                          @c("device_id") val deviceId: String?=null,
                          @c("transactionId") val transactionId: String?=null,
                          val orderData: GuestDraftOrder?=null,
                          var _fbp: String? = "",
                          var aa_id: String? = "",
                          var idfa: String? = "",
                          var client_id: String? = "",
                          var appInstanceId: String?= "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNo)
        parcel.writeString(otp)
        parcel.writeString(deviceId)
        parcel.writeString(transactionId)
        // The nested order goes into the same parcel after a 1 marker. It is read back through
        // GuestDraftOrder.CREATOR, so that class's read and write order must also agree, or every
        // string after it shifts.
        if (orderData==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            orderData.writeToParcel(parcel, flags)
        }
        // These vars default to empty strings only in the constructor; a null value set later
        // still goes into the parcel and comes back as null.
        parcel.writeString(_fbp)
        parcel.writeString(aa_id)
        parcel.writeString(idfa)
        parcel.writeString(client_id)
        parcel.writeString(appInstanceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuestVerifyOtp> {
        override fun createFromParcel(parcel: Parcel): GuestVerifyOtp {
            // The arguments are positional, so their order must match both the constructor
            // parameter order and the order writeToParcel uses.
            return GuestVerifyOtp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GuestDraftOrder.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GuestVerifyOtp?> {
            return arrayOfNulls(size)
        }
    }
}
