/*
 * Holds a review's author name, rating, image and text, with every property nullable.
 * writeToParcel writes them in order and Creator reads them back in exactly that order.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

data class ImageWithReview(
    var first_name: String?,
    var last_name: String?,
    var rating: Float?,
    var img: String?,
    var title: String?,
    var description: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        // Presence flag followed by the value
        val rating = this.rating
        // A primitive float cannot hold null, so 0 marks a missing rating and 1 means a float
        // follows. A null rating writes only the 0.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
        parcel.writeString(img)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageWithReview> {
        /**
         * The rating read checks the flag first: a flag of 1 followed by 4.5 yields 4.5, while a
         * flag of 0 yields null without consuming a float.
         */
        override fun createFromParcel(parcel: Parcel): ImageWithReview {
            return ImageWithReview(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageWithReview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageWithReview> = Creator()
    }
}
