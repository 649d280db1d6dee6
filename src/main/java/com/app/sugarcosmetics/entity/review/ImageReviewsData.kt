/*
 * Carries one customer review with its image, customer name, rating and product identifiers so
 * Android can pass it between components as a Parcelable. writeToParcel flattens all eighteen
 * properties in declaration order, and the nested Creator rebuilds an instance by reading them
 * back in that same order, so the two must always change together. Android finds the Creator
 * through the CREATOR field in the companion object.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable

data class ImageReviewsData(
    val cdt_id: String,
    val channel: String,
    val createdAt: String,
    val customer_id: Long,
    val description: String,
    val display_rating: String,
    val first_name: String,
    val imageURL: String,
    val is_approved: String,
    val last_name: String,
    val product_id: Long,
    val rating: Int,
    val review_exists: String,
    val review_id: Int,
    val sku: String,
    val title: String,
    val updatedAt: String,
    val variant_id: Long
) : Parcelable {

    /**
     * A parcel stores no field names, only positions and types. Adding or reordering a property
     * here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cdt_id)
        parcel.writeString(channel)
        parcel.writeString(createdAt)
        parcel.writeLong(customer_id)
        parcel.writeString(description)
        parcel.writeString(display_rating)
        parcel.writeString(first_name)
        parcel.writeString(imageURL)
        parcel.writeString(is_approved)
        parcel.writeString(last_name)
        parcel.writeLong(product_id)
        parcel.writeInt(rating)
        parcel.writeString(review_exists)
        parcel.writeInt(review_id)
        parcel.writeString(sku)
        parcel.writeString(title)
        parcel.writeString(updatedAt)
        parcel.writeLong(variant_id)
    }

    /**
     * Returning 0 means the flattened content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageReviewsData> {
        /**
         * Each read mirrors one write in writeToParcel. Every string property is non-null, so each
         * readString result is asserted with !!, which throws if a null sits at that position.
         */
        override fun createFromParcel(parcel: Parcel): ImageReviewsData {
            return ImageReviewsData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ImageReviewsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageReviewsData> = Creator()
    }
}
