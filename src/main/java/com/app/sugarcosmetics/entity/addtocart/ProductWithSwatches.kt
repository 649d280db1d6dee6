/*
 * Builds an add-to-cart request for a swatch product that also carries a device id and a
 * free-product flag, and parcels it for passing between Android components. As in the kit class,
 * init defaults quantity to 1 and replaces the product type. The Parcel constructor goes through
 * the primary constructor and so through init as well. The read and write sides must agree on
 * field order and on the 0/1 presence flags. equals and hashCode cover all eight fields.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j5.d

data class ProductWithSwatches(
    var product_id: Long? = null,
    var variant_id: Long? = null,
    var quantity: Int?,
    var sugar_product_type: Int? = null,
    var collection_id: Long? = null,
    var is_gwp: Int = 0,
    var deviceId: String? = null,
    var isfree_product: Boolean? = null
) : SugarRequest(), Parcelable {

    init {
        // A null quantity becomes 1 here; an explicit value such as 3 is kept.
        if (quantity == null) quantity = 1
        // The product type is always fixed for swatch requests, whatever was passed in
        sugar_product_type = d.a.d()
    }

    /**
     * Field order mirrors writeToParcel: flag-prefixed nullable numbers come first, then an
     * unflagged is_gwp, then deviceId as a nullable string, and last the Boolean decoded from its
     * flag and its 0/1 value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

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

        if (collection_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(collection_id!!)
        }

        parcel.writeInt(is_gwp)

        // No presence flag is written here because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(deviceId)

        // The Boolean is stored as two ints, a presence flag and then the value: true is written
        // as 1,1, false as 1,0, and null as a single 0.
        if (isfree_product == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isfree_product!!) 1 else 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductWithSwatches) return false

        if (product_id != other.product_id) return false
        if (variant_id != other.variant_id) return false
        if (quantity != other.quantity) return false
        if (sugar_product_type != other.sugar_product_type) return false
        if (collection_id != other.collection_id) return false
        if (is_gwp != other.is_gwp) return false
        if (deviceId != other.deviceId) return false
        if (isfree_product != other.isfree_product) return false

        return true
    }

    /**
     * Uses the same 31-based fold as the kit class, with 0 for null fields and the Boolean's own
     * hash for isfree_product.
     */
    override fun hashCode(): Int {
        var result = product_id?.hashCode() ?: 0
        result = 31 * result + (variant_id?.hashCode() ?: 0)
        result = 31 * result + (quantity ?: 0)
        result = 31 * result + (sugar_product_type ?: 0)
        result = 31 * result + (collection_id?.hashCode() ?: 0)
        result = 31 * result + is_gwp
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (isfree_product?.hashCode() ?: 0)
        return result
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can create instances from a
     * Parcel and allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<ProductWithSwatches> {
        override fun createFromParcel(parcel: Parcel): ProductWithSwatches {
            return ProductWithSwatches(parcel)
        }

        override fun newArray(size: Int): Array<ProductWithSwatches?> {
            return arrayOfNulls(size)
        }
    }
}
