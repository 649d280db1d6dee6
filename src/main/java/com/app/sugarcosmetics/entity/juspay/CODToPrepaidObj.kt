/*
 * Carries display text, a timer and nested offer amounts for a cash-on-delivery-to-prepaid prompt,
 * and flattens them into a Parcel. writeToParcel and the parcel constructor must visit the fields
 * in the same order. Each nullable non-string field is preceded by an int flag, 0 for null and 1
 * for present. The nested CODToPrepaidOfferValues writes its own fields inline after its flag.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class CODToPrepaidObj(
    val isEnabled: Boolean? = null,
    val title: String? = null,
    val message: String? = null,
    val offerMsg: String? = null,
    val timerMsg: String? = null,
    val timerInSeconds: Int? = null,
    val posCTA: String? = null,
    val negCTA: String? = null,
    val offerValues: CODToPrepaidOfferValues? = null,
    val paymentFailed: String? = null
) : Parcelable {
    /**
     * When present, the Boolean reads two ints: the flag, then 1 for true or 0 for false. A lone 0
     * gives null.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else CODToPrepaidOfferValues.CREATOR.createFromParcel(source),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isEnabled == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(
                if (isEnabled!!) 1 else 0
            )
        }
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(offerMsg)
        dest.writeString(timerMsg)
        // For example, timerInSeconds = 30 writes 1 and then 30, while null writes only 0, which
        // matches the constructor's check.
        if (timerInSeconds == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(timerInSeconds!!)
        }
        dest.writeString(posCTA)
        dest.writeString(negCTA)
        if (offerValues == null) dest.writeInt(0) else {
            dest.writeInt(1)
            offerValues?.writeToParcel(dest, flags)
        }
        dest.writeString(paymentFailed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CODToPrepaidObj> = object : Parcelable.Creator<CODToPrepaidObj> {
            override fun createFromParcel(source: Parcel): CODToPrepaidObj = CODToPrepaidObj(source)
            override fun newArray(size: Int): Array<CODToPrepaidObj?>  = arrayOfNulls(size)
        }
    }
}
