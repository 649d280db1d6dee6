/*
 * Response extending SugarResponse that holds a transaction id, a platform and an optional
 * user_status. It parcels them in that order, with a 0/1 presence flag before user_status.
 */
package com.app.sugarcosmetics.entity.otp

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class SendOtpResponse(
    val transactionId: String? = null,
    val platform: String? = null,
    val user_status: Int? = null
    ) : SugarResponse(), Parcelable {
    /**
     * Mirrors writeToParcel: two strings, then a flag. A flag of 0 yields null without reading a
     * further int.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(transactionId)
        writeString(platform)
        if (user_status == null){
            writeInt(0)
        } else {
            writeInt(1)
            // user_status is a val, so the null check smart-casts it to Int here.
            writeInt(user_status)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOtpResponse> =
            object : Parcelable.Creator<SendOtpResponse> {
                override fun createFromParcel(source: Parcel): SendOtpResponse =
                    SendOtpResponse(source)

                override fun newArray(size: Int): Array<SendOtpResponse?> = arrayOfNulls(size)
            }
    }
}
