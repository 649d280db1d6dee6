/*
 * Holds the fields sent to update an existing product review, including new images as base64
 * strings and images to delete, and parcels them so the request can cross Android components.
 * Every field is nullable, so writeToParcel and CREATOR.createFromParcel must agree on both the
 * field order and the null markers used for numeric fields.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import java.util.ArrayList

data class UpdateReviewRequest(
    var review_id: Long? = null,
    var product_id: Long? = null,
    var variant_id: String? = null,
    var rating: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var deletedImages: ArrayList<String>? = null,
    var base64: ArrayList<String>? = null,
    var sku: String? = null,
    var display_rating: String? = null,
    var cdt_id: String? = null
) : SugarRequest() {

    /**
     * Nullable Long and Int values get a presence flag first: 0 alone for null, or 1 followed by
     * the value. For example, review_id 42 writes 1 then 42.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (review_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(review_id!!)
        }
        if (product_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(product_id!!)
        }
        // Strings need no flag because writeString records null itself and readString returns it.
        parcel.writeString(variant_id)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating!!)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        // A null list is written as a marker that createStringArrayList turns back into null.
        parcel.writeStringList(deletedImages)
        parcel.writeStringList(base64)
        parcel.writeString(sku)
        parcel.writeString(display_rating)
        parcel.writeString(cdt_id)
    }

    companion object CREATOR : Parcelable.Creator<UpdateReviewRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateReviewRequest {
            // Each flag is read before its value, matching the write order exactly.
            return UpdateReviewRequest(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateReviewRequest?> {
            return arrayOfNulls(size)
        }
    }
}
