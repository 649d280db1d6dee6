/*
 * Moves a nullable count through a Parcel by writing a 0/1 presence flag first, then the value
 * only when the flag is 1, so the constructor and writeToParcel must stay in step.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

data class Review(
        val count: Int?
) : Parcelable {
    /**
     * A flag of 0 skips the second read and gives null; a count of 5 is stored as 1 then 5.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (count == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            override fun createFromParcel(source: Parcel): Review = Review(source)
            override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
        }
    }

}
