/*
 * Carries the nullable banner texts, image values, gradient strings and nested gift-removal data
 * of a free-product offer as an Android Parcelable. writeToParcel emits the fields in declaration
 * order and the private Parcel constructor reads them back in that same order, so both must change
 * together; the CREATOR companion rebuilds instances from a Parcel.
 */
package com.app.sugarcosmetics.entity.freeproduct

import android.os.Parcel
import android.os.Parcelable

data class FreeProductBanners(
    val customer_status: String? = null,
   val productBanner: String? = null,
    val contentBanner: String? = null,
    val backgroundImg: String? = null,
    val gradient: ArrayList<String>? = null,
    val cta: String? = null,
    val smBackgroundImg: String? = null,
    val removeGiftProduct: RemoveGiftProduct? = null,
    val thankyouTopDiv: String? = null
): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RemoveGiftProduct.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_status)
        parcel.writeString(productBanner)
        parcel.writeString(contentBanner)
        parcel.writeString(backgroundImg)
        // A null list is written as length -1, which createStringArrayList reads back as null, so
        // a missing gradient comes back as null.
        parcel.writeStringList(gradient)
        parcel.writeString(cta)
        parcel.writeString(smBackgroundImg)
        // Presence flag: 0 when there is no removeGiftProduct, 1 followed by its data otherwise
        if (removeGiftProduct == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The nested object's four strings are written inline, so they sit between
            // smBackgroundImg and thankyouTopDiv in the stream.
            removeGiftProduct!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(thankyouTopDiv)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<FreeProductBanners> {
        override fun createFromParcel(parcel: Parcel): FreeProductBanners {
            return FreeProductBanners(parcel)
        }

        override fun newArray(size: Int): Array<FreeProductBanners?> {
            return arrayOfNulls(size)
        }
    }
}
