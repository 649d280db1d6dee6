/*
 * Carries one product record as nullable fields and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields into the parcel in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two must
 * stay in step field for field, because a parcel holds no field names. Nullable numbers and the
 * option list carry a leading 0/1 flag, while strings and the string list go straight through
 * Parcel's own methods.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class ProductJson(
    val compare_at_price: String? = null,
    val dispatch_date: String? = null,
    val dispatch_label: String? = null,
    val handle: String? = null,
    val image: String? = null,
    val images: List<String>? = null,
    val inventory_quantity: Int? = null,
    val no_of_variants: Int? = null,
    val productCategory: String? = null,
    val product_id: Long? = null,
    val product_price: String? = null,
    val sugar_options: List<SugarOptionsss>? = null,
    val sugar_type: Int? = null,
    val tags: String? = null,
    val title: String? = null,
    val variant_id: Long? = null,
    val variant_title: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<SugarOptionsss>(size).apply {
                // The size read just before bounds this loop, and each option is read in the
                // layout its own writeToParcel produced. Two options arrive as flag 1, size 2,
                // then each option's data.
                repeat(size) { add(parcelableCreator<SugarOptionsss>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    /**
     * Writes in the exact order the constructor reads, so adding, removing or reordering a field
     * here without the same change there shifts every later read. For example, inventory_quantity
     * 5 writes 1 then 5, and null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compare_at_price)
        parcel.writeString(dispatch_date)
        parcel.writeString(dispatch_label)
        parcel.writeString(handle)
        parcel.writeString(image)
        parcel.writeStringList(images)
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
        parcel.writeString(productCategory)
        if (product_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(product_id)
        }
        parcel.writeString(product_price)
        if (sugar_options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many options to rebuild;
            // an empty list writes 1 then 0.
            parcel.writeInt(sugar_options.size)
            for (option in sugar_options) {
                option.writeToParcel(parcel, flags)
            }
        }
        if (sugar_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sugar_type)
        }
        parcel.writeString(tags)
        parcel.writeString(title)
        if (variant_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(variant_id)
        }
        parcel.writeString(variant_title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding ProductJson values and arrays from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductJson> {
        override fun createFromParcel(parcel: Parcel): ProductJson {
            return ProductJson(parcel)
        }

        override fun newArray(size: Int): Array<ProductJson?> {
            return arrayOfNulls(size)
        }
    }
}
