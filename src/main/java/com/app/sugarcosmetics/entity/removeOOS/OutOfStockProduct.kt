/*
 * Describes one out-of-stock product entry and makes it Parcelable by hand. Each nullable field is
 * written as an int presence flag, 0 for null and 1 otherwise, followed by its value only when
 * present. CREATOR reads the same flag-value pairs back in the same field order, so writer and
 * reader must change together.
 */
package com.app.sugarcosmetics.entity.removeOOS

import android.os.Parcel
import android.os.Parcelable

data class OutOfStockProduct(
    var product_id: Long?,
    var variant_id: Long?,
    var sugar_product_type: Int?,
    var is_gwp: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: product_id 5 writes 1 then 5L, while null writes only 0 and takes no value
        // slot.
        product_id.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
            out.writeLong(it)
            }
        }
        variant_id.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        sugar_product_type.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        is_gwp.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OutOfStockProduct> {
            override fun createFromParcel(parcel: Parcel): OutOfStockProduct {
                // Arguments are positional and read in write order; a 0 flag passes null
                // explicitly, so a null is_gwp stays null instead of taking its default 0.
                return OutOfStockProduct(
                    if (parcel.readInt() == 0)    null else parcel.readLong(),
                    if (parcel.readInt() == 0)    null else parcel.readLong(),
                    if (parcel.readInt() == 0)    null else parcel.readInt(),
                    if (parcel.readInt() == 0)    null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OutOfStockProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
