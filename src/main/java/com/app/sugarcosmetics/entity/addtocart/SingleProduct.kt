/*
 * Holds one cart line item as a request body and carries it across Android parcels. Each nullable
 * field is written as a 0/1 presence flag followed by its value, and the parcel constructor reads
 * them back in exactly that order, so both sides must change together. Because parcel reads go
 * through the primary constructor, the init block runs again: a parceled null quantity comes back
 * as 1, and the parceled product type is overwritten.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j5.d

data class SingleProduct(
    var product_id:Long?,
    var variant_id: Long?,
    var quantity:  Int?,
    var sugar_product_type:Int?,
    var collection_id:Long? = null,
    var is_gwp :Int = 0,
    var deviceId: String? = null,
    var  isfree_product: Boolean? = null
): SugarRequest()
{
    init {
        // Only null is replaced; an explicit quantity of 0 is kept as it is.
        if (quantity == null)
            quantity = 1
        // The product type passed in is always replaced by the current one
        sugar_product_type = d.a.e()
    }
    /**
     * The last flag-then-int pair decodes to a Boolean: 1,0 gives false, 1,1 gives true, and a
     * lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt()==0)null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (product_id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(product_id!!)
        }
        if (variant_id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(variant_id!!)
        }

        if (quantity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }

        if (sugar_product_type == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sugar_product_type!!)
        }

        if (collection_id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(collection_id!!)
        }
        // These two fields have no presence flag, because is_gwp cannot be null and writeString
        // accepts null itself.
        parcel.writeInt(is_gwp)
        parcel.writeString(deviceId)
        if(isfree_product==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if (isfree_product!!) 1 else 0)
        }
    }

    /**
     * Android rebuilds SingleProduct objects from a parcel through this factory.
     */
    companion object CREATOR : Parcelable.Creator<SingleProduct> {
        override fun createFromParcel(parcel: Parcel): SingleProduct {
            return SingleProduct(parcel)
        }

        override fun newArray(size: Int): Array<SingleProduct?> {
            return arrayOfNulls(size)
        }
    }

}
