/*
 * Holds a user's verified profile fields together with a signed payload, a nonce and a timestamp,
 * as a request that extends SugarRequest and is also Parcelable. writeToParcel emits the fields in
 * constructor order, and createFromParcel reads them back in that same order, so both lists must
 * change together. Strings are written directly, while the nullable Boolean, Long and Int fields
 * each get a presence int before their value.
 */
package com.app.sugarcosmetics.entity.truecaller

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

/**
 * When omitted, whatsappOpt defaults to 1 and phone_number to null. phone_number is a separate
 * field from phoneNumber, and both are parcelled.
 */
data class VerifyTruecallerUserRequest(val avatarUrl: String?,
                                       val countryCode: String?,
                                       val email: String?,
                                       val firstName: String?,
                                       val gender: String?,
                                       val isAmbassador: Boolean?,
                                       val isSimChanged: Boolean?,
                                       val isTrueName: Boolean?,
                                       val lastName: String?,
                                       val payload: String?,
                                       val phoneNumber: String?,
                                       val requestNonce: String?,
                                       val signature: String?,
                                       val signatureAlgorithm: String?,
                                       val userLocale: String?,
                                       val verificationTimestamp: Long?,
                                       val whatsappOpt: Int? = 1,
                                       val phone_number: String? = null) : SugarRequest(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(countryCode)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(gender)
        // Each nullable Boolean takes two ints: 0 for null, or 1 followed by 1 for true or 0 for
        // false. For example, false is written as 1, 0 and null as a single 0.
        if (isAmbassador == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAmbassador) 1 else 0)
        }
        if (isSimChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSimChanged) 1 else 0)
        }
        if (isTrueName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrueName) 1 else 0)
        }
        parcel.writeString(lastName)
        parcel.writeString(payload)
        parcel.writeString(phoneNumber)
        parcel.writeString(requestNonce)
        parcel.writeString(signature)
        parcel.writeString(signatureAlgorithm)
        parcel.writeString(userLocale)
        // verificationTimestamp is written with writeLong after its flag, so the reader must use
        // readLong here; a readInt would misalign every field that follows.
        if (verificationTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(verificationTimestamp)
        }
        // whatsappOpt keeps its own flag even though it defaults to 1, so an explicit null
        // survives the round trip as null instead of reverting to the default.
        if (whatsappOpt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whatsappOpt)
        }
        parcel.writeString(phone_number)
    }

    companion object CREATOR : Parcelable.Creator<VerifyTruecallerUserRequest> {
        override fun createFromParcel(parcel: Parcel): VerifyTruecallerUserRequest {
            // Arguments are evaluated left to right, so each flag read sits directly before its
            // value read. The five leading strings line up with avatarUrl through gender, the
            // first five written.
            return VerifyTruecallerUserRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<VerifyTruecallerUserRequest?> {
            return arrayOfNulls(size)
        }
    }
}
