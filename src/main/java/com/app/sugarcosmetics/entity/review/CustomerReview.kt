/*
 * Carries one customer's review of a product (author names, rating, title, text, image URLs and
 * timestamps) and moves it through an Android Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. Parcel reads
 * are positional, so adding, removing or reordering a field means changing both methods together.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

data class CustomerReview(
    val review_id: Long? = null,
    val customer_id: Long? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    val product_id: Long? = null,
    val sku: String? = null,
    val rating: Float? = null,
    var title: String? = null,
    var description: String? = null,
    var imageURL: ArrayList<String>? = null,
    val display_rating: String? = null,
    val review_exists: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val cdt_id: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null review_id writes a single 0. A review_id of 42 writes 1 and then 42, and
        // the reader reads the long only after it sees the 1.
        if (review_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(review_id)
        }

        if (customer_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }

        parcel.writeString(first_name)
        parcel.writeString(last_name)

        if (product_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(product_id)
        }

        parcel.writeString(sku)

        if (rating == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }

        parcel.writeString(title)
        parcel.writeString(description)
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList returns null for it, so a missing image list stays null on the
        // other side.
        parcel.writeStringList(imageURL)
        parcel.writeString(display_rating)

        if (review_exists == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The boolean goes out as a second int after the presence flag, so true is written as
            // 1,1 and false as 1,0.
            parcel.writeInt(if (review_exists) 1 else 0)
        }

        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(cdt_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerReview> {
        // Nullable numbers and booleans are preceded by a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel) = CustomerReview(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        /**
         * Parcel calls this to size arrays of reviews, and every slot starts out null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CustomerReview>(size)
    }
}
