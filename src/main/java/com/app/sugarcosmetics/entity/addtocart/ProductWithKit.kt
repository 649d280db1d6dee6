/*
 * Builds an add-to-cart request for a product with kit options and lets Android components pass it
 * around as a Parcel. Construction fills in a missing quantity with 1 and overwrites the product
 * type. The Parcel constructor passes its read values through the same primary constructor, so
 * both paths run that init block. writeToParcel and the Parcel constructor must handle the fields
 * in the same order with the same presence flags. equals and hashCode compare all seven fields.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j5.d

data class ProductWithKit(
    var product_id: Long? = null,
    var variant_id: Long? = null,
    var quantity: Int?,
    var sugar_product_type: Int? = null,
    var product_options_kit: ArrayList<ProductOptionsKit>? = null,
    var collection_id: Long? = null,
    var is_gwp: Int = 0
) : SugarRequest(), Parcelable {

    init {
        // A missing quantity becomes 1, so ProductWithKit(product_id = 5, quantity = null) ends up
        // holding quantity 1, while an explicit 3 is kept.
        if (quantity == null) quantity = 1
        // The product type is always fixed for kit requests, whatever was passed in
        sugar_product_type = d.a.c()
    }

    /**
     * Reads in the same order writeToParcel writes: each nullable field comes after an int flag,
     * where 0 means null, and is_gwp has no flag. Because this delegates to the primary
     * constructor, init runs again and replaces whatever product type was in the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The list size is written before the items. Each item is rebuilt by the nested
            // class's own creator, so that class's read and write sides must agree for this loop
            // to stay aligned.
            val size = parcel.readInt()
            val list = ArrayList<ProductOptionsKit>(size)
            for (i in 0 until size) {
                list.add(ProductOptionsKit.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt()
    )

    /**
     * For each nullable field this writes a 0 flag for null, or a 1 followed by the value.
     * Reordering anything here also requires the same change in the Parcel constructor, or every
     * later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (product_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(product_id!!)
        }

        if (variant_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(variant_id!!)
        }

        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }

        if (sugar_product_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sugar_product_type!!)
        }

        if (product_options_kit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(product_options_kit!!.size)
            for (kit in product_options_kit!!) {
                kit.writeToParcel(parcel, flags)
            }
        }

        if (collection_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(collection_id!!)
        }

        parcel.writeInt(is_gwp)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductWithKit) return false

        if (product_id != other.product_id) return false
        if (variant_id != other.variant_id) return false
        if (quantity != other.quantity) return false
        if (sugar_product_type != other.sugar_product_type) return false
        if (product_options_kit != other.product_options_kit) return false
        if (collection_id != other.collection_id) return false
        if (is_gwp != other.is_gwp) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31 and uses 0 for nulls, covering the same fields as
     * equals so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = product_id?.hashCode() ?: 0
        result = 31 * result + (variant_id?.hashCode() ?: 0)
        result = 31 * result + (quantity ?: 0)
        result = 31 * result + (sugar_product_type ?: 0)
        result = 31 * result + (product_options_kit?.hashCode() ?: 0)
        result = 31 * result + (collection_id?.hashCode() ?: 0)
        result = 31 * result + is_gwp
        return result
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it when rebuilding the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductWithKit> {
        override fun createFromParcel(parcel: Parcel): ProductWithKit {
            return ProductWithKit(parcel)
        }

        override fun newArray(size: Int): Array<ProductWithKit?> {
            return arrayOfNulls(size)
        }
    }
}
