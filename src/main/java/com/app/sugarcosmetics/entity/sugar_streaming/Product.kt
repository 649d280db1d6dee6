/*
 * Carries product details for the sugar_streaming entities and parcels them by hand. writeToParcel
 * flattens the fields in a fixed order, and Creator.createFromParcel reads the same sequence back.
 * A Parcel stores no field names, so the two must change together, or every later value is
 * misread. Nullable numbers and the option list go out behind an int flag, 0 for null or 1 for
 * present. Strings and the image list use the Parcel's own null handling.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class Product constructor(
        /* Product details */
        val compare_at_price: String? = null,
        val dispatch_date: String? = null,
        val dispatch_label: String? = null,
        val handle: String? = null,
        val image: String? = null,
        val images: ArrayList<String>? = null,
        val inventory_quantity: Int? = null,
        val no_of_variants: Int? = null,
        val productCategory: String? = null,
        val product_id: Long? = null,
        val product_price: String? = null,
        val sugar_options: List<SugarOption>? = null,
        val sugar_type: Int? = null,
        val tags: String? = null,
        val title: String? = null,
        val variant_id: Long? = null,
        val variant_title: String? = null,
        var cv_price: Int? = null
) : Parcelable {

    /**
     * The order of writes here is the wire format, so adding, removing or reordering a field needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compare_at_price)
        parcel.writeString(dispatch_date)
        parcel.writeString(dispatch_label)
        parcel.writeString(handle)
        parcel.writeString(image)
        parcel.writeStringList(images)
        // For example, inventory_quantity = 5 writes 1 then 5, while null writes only a single 0,
        // and the reader checks that flag before reading a value.
        if (inventory_quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(inventory_quantity)
        }
        if (no_of_variants == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(no_of_variants)
        }
        parcel.writeString(productCategory)
        if (product_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(product_id)
        }
        parcel.writeString(product_price)
        // A present list is written as flag 1, then the count, then each SugarOption through its
        // own writeToParcel, so an empty list writes 1, 0 and reads back as empty rather than
        // null.
        if (sugar_options == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sugar_options.size)
            sugar_options.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (sugar_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sugar_type)
        }
        parcel.writeString(tags)
        parcel.writeString(title)
        if (variant_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(variant_id)
        }
        parcel.writeString(variant_title)
        if (cv_price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // cv_price is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // is needed to pass an Int.
            parcel.writeInt(cv_price!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(source: Parcel): Product {
            // Arguments are positional and each read must match the write order above; in each
            // conditional, the second read runs only when its flag is nonzero.
            return Product(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<SugarOption>(size).apply {
                            // The count read just before sets both the list capacity and how many
                            // SugarOption records are taken from the Parcel.
                            for (i in 0 until size) {
                                add(SugarOption.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
