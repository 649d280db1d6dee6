/*
 * Holds the data for an OTP verification request and passes it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR rebuilds an instance through the
 * Parcel constructor.
 */
package com.app.sugarcosmetics.entity.otp

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class VerifyOtpRequest(val otp : String?, val phone_no:String?,val transactionId:String?,var platform:String?=null,var user_status:Int?=null,val whatsappOpt:Int?=Constants.whatsappUpdateEnabled) : SugarRequest(),
    Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. Each nullable Int is read as a
     * presence flag, then the value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) parcel.readInt() else null,
        if(parcel.readInt() != 0) parcel.readInt() else null){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otp)
        parcel.writeString(phone_no)
        parcel.writeString(transactionId)
        parcel.writeString(platform)
        // A flag comes before the value so that null and 0 stay distinct: user_status 3 writes 1
        // then 3, while null writes only 0.
        if(user_status == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(user_status!!)
        }
        if(whatsappOpt == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(whatsappOpt!!)
        }

    }

    companion object CREATOR : Parcelable.Creator<VerifyOtpRequest> {
        override fun createFromParcel(parcel: Parcel): VerifyOtpRequest {
            return VerifyOtpRequest(parcel)
        }

        override fun newArray(size: Int): Array<VerifyOtpRequest?> {
            return arrayOfNulls(size)
        }
    }
}
