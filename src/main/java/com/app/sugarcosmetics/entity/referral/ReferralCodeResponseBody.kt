/*
 * Holds referral details (code, link, counts, benefits, fraud flag, config, upi and text) and
 * flattens them into an Android Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order and flag layout. CREATOR rebuilds instances through that constructor.
 */
package com.app.sugarcosmetics.entity.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferralCodeResponseBody(
    val id
    :
    Int?,
    val customerId
    :
    Long?,
    val referralCode: String?,
    val referralUrl: String?,
    var status
    :
    Int?,
    val totalReferrals
    :
    Int?,
    var totalBenefits: String?,
    val fraudFlag
    :
    String?,
    val config
    :
    Config?,
    var upi: String?,
    var referralText: String?
)
    : Parcelable
{
    // Each nullable number and the config are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Writes the fields in exactly the order the Parcel constructor reads them, so moving or
    // dropping any write shifts every later read. For example, id = 5 writes 1 then 5, while a
    // null id writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        // customerId goes out with writeLong to match readLong on the other side; an Int here
        // would misalign everything after it.
        if(customerId ==  null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(customerId)
        }

        // Strings need no presence flag because writeString and readString carry null themselves.
        parcel.writeString(referralCode)
        parcel.writeString(referralUrl)

        // status is a var, so it is copied to a local value to let the null check smart-cast
        // before writeInt.
        val status = this.status
        if(status == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        if(totalReferrals == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalReferrals)
        }

        parcel.writeString(totalBenefits)
        parcel.writeString(fraudFlag)

        // Config writes its own fields inline into the same parcel, so its layout must match what
        // Config.CREATOR.createFromParcel reads before upi is read.
        if(config == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        }
        parcel.writeString(upi)
        parcel.writeString(referralText)
    }


    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }
    // Named CREATOR so the Android framework can find it when unparcelling.
    companion object CREATOR : Parcelable.Creator<ReferralCodeResponseBody> {
        override fun createFromParcel(parcel: Parcel): ReferralCodeResponseBody {
            return ReferralCodeResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<ReferralCodeResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
