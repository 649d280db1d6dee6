package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

data class ApprovedReviewResbody(
    val reviewCount: Int?,
    val reviews: ArrayList<Rows>?,
    var customerReview: CustomerReview?,
    var averageRating: Double?,
    val imageReviewsData: ArrayList<ImageReviewsData>,
    val reviewStats : List<ReviewStat>,
    val topReviews : List<TopReview>,
    ): Parcelable {
    // Each nullable field is preceded by a presence flag; lists are a size followed by their elements.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Rows>(size).apply { repeat(size) { add(Rows.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else CustomerReview.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt().let { size ->
            ArrayList<ImageReviewsData>(size).apply { repeat(size) { add(ImageReviewsData.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt().let { size ->
            ArrayList<ReviewStat>(size).apply { repeat(size) { add(ReviewStat.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt().let { size ->
            ArrayList<TopReview>(size).apply { repeat(size) { add(TopReview.CREATOR.createFromParcel(parcel)) } }
        }
    )

    /**
     * The write order must match the private Parcel constructor field for field; reordering either
     * side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null writes only the 0 flag, so the reader skips the value entirely; a present value
        // writes 1 and then the value.
        if (reviewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewCount)
        }
        if (reviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader sizes its list from this count and then reads exactly that many Rows, so
            // an empty list writes 1, 0 and nothing more.
            parcel.writeInt(reviews.size)
            for (i in reviews) {
                i.writeToParcel(parcel,flags)
            }
        }
        if (customerReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Must write the same bytes CustomerReview.CREATOR reads, since no length prefix lets
            // the reader skip a mismatch.
            customerReview?.writeToParcel(parcel,flags)
        }
        if (averageRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            averageRating?.let { parcel.writeDouble(it) }
        }
        // Non-null lists get no presence flag, only a size, so an empty list costs a single 0.
        parcel.writeInt(imageReviewsData.size)
        for (i in imageReviewsData) {
            i.writeToParcel(parcel,flags)
        }
        parcel.writeInt(reviewStats.size)
        for (i in reviewStats) {
            i.writeToParcel(parcel,flags)
        }
        parcel.writeInt(topReviews.size)
        for (i in topReviews) {
            i.writeToParcel(parcel,flags)
        }
    }


    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up Parcelable creators by that static field name.
     */
    companion object CREATOR : Parcelable.Creator<ApprovedReviewResbody> {
        override fun createFromParcel(parcel: Parcel): ApprovedReviewResbody {
            return ApprovedReviewResbody(parcel)
        }

        override fun newArray(size: Int): Array<ApprovedReviewResbody?> {
            return arrayOfNulls(size)
        }
    }
}
