/*
 * Holds one recently viewed product entry: nullable text and number fields, optional rating
 * details and an image list. It implements Parcelable by hand, and writeToParcel and
 * CREATOR.createFromParcel share one fixed field order. Nullable numbers and the rating object are
 * each preceded by a 0/1 presence marker.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable

data class RecentlyViewedProduct(
    val compare_at_price : String? = null,
    val handle : String? = null,
    val variant_title: String? = null,
    val image : String? = null,
    val inventory_quantity : Int? = null,
    val no_of_variants : Int? = null,
    val product_id : Long? = null,
    val product_price : String? = null,
    val ratingDetails : Ratingss?= null,
    val sugar_type : Int? = null,
    val title : String? = null,
    val variant_id : Long? = null,
    var images : ArrayList<String>? = null,
    var tags : String? = null,
    var productCategory : String? = null,
    var dispatch_date: String? = null,
    var dispatch_label: String? = null,
    val cv_price : Int? = null
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // The field order here is the wire format. Adding, removing or reordering a field needs the
    // identical change in createFromParcel, or every later read shifts and returns wrong values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compare_at_price)
        parcel.writeString(handle)
        parcel.writeString(variant_title)
        parcel.writeString(image)
        // Ints, longs and nested objects cannot be written as null. A lone 0 marker stands for
        // null, and a 1 marker is followed by the value, so an inventory_quantity of 5 is written
        // as 1 then 5.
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
        if (product_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(product_id)
        }
        parcel.writeString(product_price)
        // The rating is written inline without class information, so after a 1 marker the reader
        // must call Ratingss.CREATOR directly rather than readParcelable.
        if (ratingDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ratingDetails.writeToParcel(parcel, flags)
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
        // The strings and the string list go through writeString and writeStringList, which encode
        // null themselves and need no marker.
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
    }

    companion object CREATOR : Parcelable.Creator<RecentlyViewedProduct> {
        override fun createFromParcel(parcel: Parcel): RecentlyViewedProduct {
            // Kotlin evaluates constructor arguments left to right, so these reads consume the
            // parcel in the order writeToParcel produced. Their positions must also match the
            // primary constructor's parameter order.
            return RecentlyViewedProduct(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Ratingss.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecentlyViewedProduct?> {
            return arrayOfNulls(size)
        }
    }
}
