/*
 * Holds one review record, mostly nullable, and makes it Parcelable. writeToParcel writes each
 * field in declaration order, and the nested Creator reads them back in that same order through
 * the constructor. Both sides must change together, because a field added, removed or reordered on
 * one side shifts every later read.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

data class Rows(val review_id: Long?,
                       val customer_id: Long?,
                       var first_name: String?,
                       var last_name: String?,
                       val product_id: Long?,
                       val variant_id: Long,
                       val sku: String?,
                       val rating : Float?,
                       val title: String?,
                       var description: String?,
                       var imageURL: ArrayList<String>?,
                       val display_rating: String?,
                       val review_exists: Boolean?,
                       val createdAt: String?,
                       val updatedAt: String?): Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied into a local so the null check smart-casts it to Long for
        // writeLong.
        val reviewId = review_id
        if (reviewId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reviewId)
        }
        val customerId = customer_id
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customerId)
        }
        // writeString accepts null itself, so the string fields need no presence flag.
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        val productId = product_id
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        // variant_id is non-null, so it is written bare and read back with a plain readLong.
        parcel.writeLong(variant_id)
        parcel.writeString(sku)
        val ratingValue = rating
        if (ratingValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(ratingValue)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        // A null list is written as length -1, and createStringArrayList reads that back as null,
        // giving the ArrayList type the field expects.
        parcel.writeStringList(imageURL)
        parcel.writeString(display_rating)
        val reviewExists = review_exists
        if (reviewExists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: for example, false writes 1 then 0, and null writes only
            // 0.
            parcel.writeInt(if (reviewExists) 1 else 0)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Rows> {
        override fun createFromParcel(parcel: Parcel): Rows {
            // A flag of 0 skips the value read, so a null review_id consumes one int and a present
            // one consumes an int plus a long.
            return Rows(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * The slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<Rows?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rows> = Creator()
    }
}
