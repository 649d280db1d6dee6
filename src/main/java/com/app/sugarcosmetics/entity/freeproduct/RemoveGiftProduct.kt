/*
 * Carries the optional content text, small background image and left and right call-to-action
 * values for removing a gift product; FreeProductBanners writes it inline after a presence flag.
 */
package com.app.sugarcosmetics.entity.freeproduct

import android.os.Parcel
import android.os.Parcelable

data class RemoveGiftProduct(
    val contentBanner: String? = null,
    val smBackgroundImg: String? = null,
    val leftCta: String? = null,
    val rightCta: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; reordering either side
     * alone silently swaps the values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentBanner)
        parcel.writeString(smBackgroundImg)
        parcel.writeString(leftCta)
        parcel.writeString(rightCta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoveGiftProduct> {
        override fun createFromParcel(parcel: Parcel): RemoveGiftProduct {
            return RemoveGiftProduct(parcel)
        }

        override fun newArray(size: Int): Array<RemoveGiftProduct?> {
            return arrayOfNulls(size)
        }
    }

}
