/*
 * Carries the OTP registration fields as a parcelable request, so it can travel in a Bundle or
 * Intent. writeToParcel writes the eight strings and then the opt-in flag, and CREATOR reads them
 * back in the same order. A Parcel keeps no field names, so both sides must stay aligned with the
 * constructor's parameter order.
 */
package com.app.sugarcosmetics.entity.login

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class OtpUserRegisterV2(
    var email: String?,
    var first_name: String?,
    var last_name: String?,
    var phone_no: String?,
    var transactionId: String?,
    var GUID: String?,
    var signature: String?,
    var otp: String?,
    var whatsappOpt: Int? = Constants.whatsappUpdateEnabled
) : SugarRequest() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(phone_no)
        parcel.writeString(transactionId)
        parcel.writeString(GUID)
        parcel.writeString(signature)
        parcel.writeString(otp)
        // A leading 0/1 marks whether whatsappOpt is null
        val whatsappOpt = whatsappOpt
        if (whatsappOpt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whatsappOpt)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtpUserRegisterV2> {
        override fun createFromParcel(parcel: Parcel): OtpUserRegisterV2 {
            // Arguments are read in write order. The last one reads a marker first: 0 gives null,
            // otherwise the next Int is the value, so a marker of 1 followed by 5 restores
            // whatsappOpt as 5.
            return OtpUserRegisterV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<OtpUserRegisterV2?> {
            return arrayOfNulls(size)
        }
    }

}
