/*
 * Builds a review submission as a SugarRequest and lets it cross a Parcel. The secondary
 * constructor must read fields in exactly the order writeToParcel writes them: product id,
 * variants, sku, rating, description, title, base64 list, names and channel. Nullable numbers and
 * the variant list each carry a leading 0/1 flag, while strings and the string list rely on
 * Parcel's own null handling.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.app.sugarcosmetics.entity.product.Variant
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class ReviewRequest(
        var product_id: Long? = null,
        var variant_id: ArrayList<Variant>? = null,
        var sku: String? = null,
        var rating: Int? = null,
        var description: String? = null,
        var title: String? = null,
        var base64: ArrayList<String>? = null,
        var first_name: String? = null,
        var last_name: String? = null,
        var channel: String? = null
) : SugarRequest() {
    /**
     * Each readInt() == 0 check consumes a presence flag, so any change to field order here or in
     * writeToParcel shifts every later field and corrupts the object.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Variant>(size).apply {
                    // Variants are rebuilt one by one with Variant's creator; a list of 2 is
                    // stored as flag 1, size 2, then two Variant records.
                    repeat(size) { add(parcelableCreator<Variant>().createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * The optimizer argument is the Parcelable flags value and is passed unchanged to each
     * variant's writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, optimizer: Int) = with(dest) {
        if (product_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(product_id!!)
        }
        if (variant_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size follows the flag so that the constructor knows how many Variant records to
            // read back.
            writeInt(variant_id!!.size)
            for (variant in variant_id!!) {
                variant.writeToParcel(this, optimizer)
            }
        }
        writeString(sku)
        if (rating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rating!!)
        }
        writeString(description)
        writeString(title)
        // writeStringList pairs with createStringArrayList in the constructor, which also restores
        // a null list as null.
        writeStringList(base64)
        writeString(first_name)
        writeString(last_name)
        writeString(channel)
    }

    // sku and channel are not part of the string form
    override fun toString(): String {
        return "ReviewRequest(product_id=$product_id, variant_id=$variant_id, rating=$rating, " +
                "description=$description, title=$title, base64=$base64, first_name=$first_name, " +
                "last_name=$last_name)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewRequest> {
            override fun createFromParcel(parcel: Parcel): ReviewRequest {
                return ReviewRequest(parcel)
            }

            override fun newArray(size: Int): Array<ReviewRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
