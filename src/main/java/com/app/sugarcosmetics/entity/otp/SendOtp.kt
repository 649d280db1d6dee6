/*
 * Holds a phone number and optional website, is_guest_checkout, platform and user_status fields,
 * and parcels them by hand. A presence flag is written before each nullable Boolean or Int so that
 * null survives the round trip.
 */
package com.app.sugarcosmetics.entity.otp

import android.os.Parcel
import android.os.Parcelable

data class SendOtp(
    var phone_no: String?,
    var website: Boolean? = null,
    var is_guest_checkout: Boolean? = null,
    var platform: String? = "sugar",
    var user_status: Int? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(phone_no)
        // For example, website=true writes 1,1; false writes 1,0; and null writes only 0.
        if (website == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if(this@SendOtp.website == true) 1 else 0)
        }
        if (is_guest_checkout == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if(this@SendOtp.is_guest_checkout == true) 1 else 0)
        }
        writeString(platform)
        if (user_status == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(this@SendOtp.user_status!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOtp> = object : Parcelable.Creator<SendOtp> {
            override fun createFromParcel(source: Parcel): SendOtp = SendOtp(source)
            override fun newArray(size: Int): Array<SendOtp?> = arrayOfNulls(size)
        }
    }
}
