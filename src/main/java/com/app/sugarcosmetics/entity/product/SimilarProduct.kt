/*
 * Carries one similar-product entry and flattens it to and from an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must stay in step. Strings go through writeString directly. Nullable numbers
 * and nested Parcelables first get an int flag, 0 for null and 1 for present, and the value
 * follows only when the flag is 1.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import com.app.sugarcosmetics.entity.home.Image
import android.os.Parcelable

/**
 * Every property defaults to null, so any subset can be supplied. The Parcel constructor passes
 * all nineteen arguments by position, so its order must match this declaration order.
 */
data class SimilarProduct(val compare_at_price: String? = null,
                                val handle: String? = null,

                                val variant_title: String? = null,

                                val image: Image? = null,

                                val inventory_quantity: Int? = null,

                                val no_of_variants: Int? = null,

                                val product_id: Long? = null,

                                val product_price: String? = null,

                                val rating: Ratings? = null,

                                val sugar_type: Int? = null,

                                val title: String? = null,

                                val variant_id: Long? = null,

                                     var images: ArrayList<String>? = null,

                                     var tags: String? = null,

                                     var productCategory: String? = null,

                                     var dispatch_date: String? = null,


                                     var dispatch_label: String? = null,

                                val cv_price: Int? = null,

                                val ratingDetails: Rating? = null) : Parcelable {
    /**
     * Each readInt() == 0 test consumes a presence flag. When the flag is 0 no value follows, so
     * the branch yields null and the next argument starts at the next field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Ratings.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Rating.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compare_at_price)
        parcel.writeString(handle)
        parcel.writeString(variant_title)
        // The image writes its own fields straight into this parcel after the flag, which is why
        // the constructor rebuilds it with Image.CREATOR.createFromParcel.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (inventory_quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inventory_quantity)
        }
        if (no_of_variants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(no_of_variants)
        }
        // For example, product_id = 42 writes int 1 then long 42, while null writes only int 0;
        // the reader reads the long only after it sees 1.
        if (product_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(product_id)
        }
        parcel.writeString(product_price)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rating.writeToParcel(parcel, flags)
        }
        if (sugar_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sugar_type)
        }
        parcel.writeString(title)
        if (variant_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(variant_id)
        }
        // The list helpers record their own length, so images needs no separate flag; the
        // constructor reads it back with createStringArrayList.
        parcel.writeStringList(images)
        parcel.writeString(tags)
        parcel.writeString(productCategory)
        parcel.writeString(dispatch_date)
        parcel.writeString(dispatch_label)
        if (cv_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cv_price)
        }
        // ratingDetails is written last. A new field must go at the same position in both methods,
        // or every later read shifts.
        if (ratingDetails == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            ratingDetails.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it unparcels SimilarProduct values;
     * newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<SimilarProduct> {
        override fun createFromParcel(parcel: Parcel): SimilarProduct {
            return SimilarProduct(parcel)
        }

        override fun newArray(size: Int): Array<SimilarProduct?> {
            return arrayOfNulls(size)
        }
    }
}
