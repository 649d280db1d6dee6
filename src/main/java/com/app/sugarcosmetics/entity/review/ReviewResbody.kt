package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.app.sugarcosmetics.entity.product.Variant

/**
 * Holds review data and moves it through a Parcel, writing and reading the same field order:
 * review and customer ids, names, title, product id, description, variants, variant name, rating,
 * display rating and the exists flag. Each nullable number, the variant list and the boolean get a
 * 0/1 presence flag before the value, while strings use Parcel's own null handling.
 */
data class ReviewResbody(
        val review_id: Long?,
        val customer_id: Long?,
        val first_name: String?,
        val last_name: String?,
        val title: String?,
        val product_id: Long?,
        val description: String?,
        val variant_id: ArrayList<Variant>?,
        val variant_name: String?,
        val rating: Float?,
        val display_rating: String?,
        val review_exists: Boolean?
) : Parcelable{
    /**
     * Reads in exactly the order writeToParcel writes; each flag read decides whether the value
     * that follows is consumed, so reordering either side misaligns every later field.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<Variant>(size).apply {
                    repeat(size) { add(parcelableCreator<Variant>().createFromParcel(source)) }
                }
            },
            source.readString(),
            if (source.readInt() == 0) null else source.readFloat(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (review_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(review_id!!)
        }
        if (customer_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(customer_id!!)
        }
        writeString(first_name)
        writeString(last_name)
        writeString(title)
        if (product_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(product_id!!)
        }
        writeString(description)

        if (variant_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the Variant records so that the constructor's repeat loop
            // reads exactly that many.
            writeInt(variant_id.size)
            for (variant in variant_id) {
                variant.writeToParcel(this, flags)
            }
        }

        writeString(variant_name)

        if (rating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Rating is a Float here, unlike the Int rating in ReviewRequest, so writeFloat must
            // match readFloat in the constructor.
            writeFloat(rating!!)
        }
        writeString(display_rating)
        if (review_exists == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The boolean is stored as an int after its flag: true is written as 1,1, false as 1,0
            // and null as a single 0, and the constructor turns a nonzero value back into true.
            writeInt(if (review_exists!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewResbody> = object : Parcelable.Creator<ReviewResbody> {
            override fun createFromParcel(source: Parcel): ReviewResbody = ReviewResbody(source)
            override fun newArray(size: Int): Array<ReviewResbody?> = arrayOfNulls(size)
        }
    }
}
