/*
 * Holds an average score, a count and optional lists of customer reviews and review images,
 * parcelled by hand. Every field, including the two numbers, is written after a 0/1 presence flag,
 * and each list adds its size before its elements. writeToParcel and the Parcel constructor must
 * keep the same field order: average, count, reviews, images.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.review.CustomerReview
import com.app.sugarcosmetics.entity.review.ImageWithReview

data class Rating(
    val average: Double?,
    val count: Int?,
    val reviews: ArrayList<CustomerReview>?  = null,
    val images: ArrayList<ImageWithReview>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<CustomerReview>(size).apply {
                // Each review is rebuilt by CustomerReview.CREATOR, so it must read exactly what
                // review.writeToParcel wrote in writeToParcel below.
                repeat(size) { add(CustomerReview.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ImageWithReview>(size).apply {
                repeat(size) { add(ImageWithReview.CREATOR.createFromParcel(parcel)) }
            }
        })

    /**
     * A Rating with average 4.5, count 10 and no lists writes 1, 4.5, 1, 10, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (average == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(average)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (reviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviews.size)
            for (review in reviews) {
                review.writeToParcel(parcel, flags)
            }
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding Rating values and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(parcel)
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
