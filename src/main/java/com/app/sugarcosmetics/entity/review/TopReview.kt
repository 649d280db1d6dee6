/*
 * Carries one customer review of a product, with reviewer name, rating, image URLs and moderation
 * fields, and lets it pass between Android components as a Parcelable. writeToParcel flattens the
 * fields in constructor order, and CREATOR.createFromParcel rebuilds them in that same order, so
 * the two lists must be changed together.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TopReview(
    val cdt_id: String,
    val channel: String,
    val createdAt: String,
    val customer_id: Long,
    val description: String,
    val display_rating: String,
    var first_name: String,
    val imageURL: ArrayList<String>,
    val is_approved: String,
    var last_name: String,
    val product_id: Long,
    val rating: Float,
    val review_exists: String,
    val review_id: Int,
    val sku: String,
    val title: String,
    val updatedAt: String,
    val variant_id: Long
) : Parcelable {

    /**
     * Field order here is the wire format. Adding, removing or reordering a write without the
     * matching read in createFromParcel shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cdt_id)
        parcel.writeString(channel)
        parcel.writeString(createdAt)
        parcel.writeLong(customer_id)
        parcel.writeString(description)
        parcel.writeString(display_rating)
        parcel.writeString(first_name)
        parcel.writeStringList(imageURL)
        parcel.writeString(is_approved)
        parcel.writeString(last_name)
        parcel.writeLong(product_id)
        parcel.writeFloat(rating)
        parcel.writeString(review_exists)
        parcel.writeInt(review_id)
        parcel.writeString(sku)
        parcel.writeString(title)
        parcel.writeString(updatedAt)
        parcel.writeLong(variant_id)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android runtime can find it as the static creator
     * field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TopReview> {
        override fun createFromParcel(parcel: Parcel): TopReview {
            // The constructor parameters are non-null, so each string and the image list is
            // asserted with !!. A null read from the parcel throws NullPointerException.
            return TopReview(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TopReview?> {
            return arrayOfNulls(size)
        }
    }
}
