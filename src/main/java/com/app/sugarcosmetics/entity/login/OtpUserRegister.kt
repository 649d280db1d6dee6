/*
 * Registration payload for an OTP-verified user, sent as a SugarRequest and parcelled field by
 * field. The six strings travel in declaration order. The nullable whatsappOpt is written with a
 * presence marker so the Creator can restore null.
 */
package com.app.sugarcosmetics.entity.login

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class OtpUserRegister(
        var email: String?,
        var first_name: String?,
        var last_name:String?,
        var phone_no:String?,
        var transactionId:String?,
        var GUID:String?,
        var whatsappOpt: Int? = Constants.whatsappUpdateEnabled
        ) : SugarRequest() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(first_name)
        out.writeString(last_name)
        out.writeString(phone_no)
        out.writeString(transactionId)
        out.writeString(GUID)
        // A nullable Int needs a flag: a lone 0 means null; otherwise a 1 is followed by the
        // value, so 5 becomes the ints 1, 5.
        if(whatsappOpt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(whatsappOpt!!)
        }
    }

    class Creator : Parcelable.Creator<OtpUserRegister> {
        override fun createFromParcel(parcel: Parcel): OtpUserRegister {
            // A leading 0 yields null and reads nothing more; any other marker triggers a second
            // readInt for the value, mirroring writeToParcel.
            return OtpUserRegister(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), ((parcel.readInt() == 0)).let { if(!it) parcel.readInt() else null })
        }

        override fun newArray(size: Int): Array<OtpUserRegister?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpUserRegister> = Creator()
    }
}
