/*
 * Describes one kit option and parcels it. Strings are written directly, while each nullable
 * number is preceded by an int flag, 0 for null and 1 for present, which the Parcel constructor
 * checks before reading the value.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class ProductOptionsKit(var title: String?, var product_id: Long?, var variant_id: Long?, var image_url:String?, var product_title:String?, var inventory_quantity:Double? = null) : Parcelable {
	/**
	 * Reads in exactly the write order. For example, a null variant_id is stored as a single 0, so
	 * the next read is image_url's string rather than a long.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readLong(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readDouble()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		if (product_id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(product_id!!)
		}
		if (variant_id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(variant_id!!)
		}
		parcel.writeString(image_url)
		parcel.writeString(product_title)
		if (inventory_quantity == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(inventory_quantity!!)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductOptionsKit> {
		override fun createFromParcel(parcel: Parcel): ProductOptionsKit {
			return ProductOptionsKit(parcel)
		}

		override fun newArray(size: Int): Array<ProductOptionsKit?> {
			return arrayOfNulls(size)
		}
	}
}
