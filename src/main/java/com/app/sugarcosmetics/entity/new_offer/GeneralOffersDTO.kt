/*
 * Uses the same six-string offer layout as ForYouDTO but is a separate type for BodyDTO's
 * general_offers list. It is parcelled field by field in declaration order.
 */
package com.app.sugarcosmetics.entity.new_offer

import android.os.Parcel
import android.os.Parcelable

data class GeneralOffersDTO(
        var title: String?,
        var code: String?,
        var description: String?,
        var tnc: String?,
        var offers_img_url: String?,
        var offers_alink_url: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )
    companion object CREATOR : Parcelable.Creator<GeneralOffersDTO> {
        override fun createFromParcel(parcel: Parcel): GeneralOffersDTO = GeneralOffersDTO(parcel)
        override fun newArray(size: Int): Array<GeneralOffersDTO?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    /**
     * This order must mirror the Parcel constructor exactly, because the reader has no field names
     * and only takes strings in sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(tnc)
        dest.writeString(offers_img_url)
        dest.writeString(offers_alink_url)
    }
}
