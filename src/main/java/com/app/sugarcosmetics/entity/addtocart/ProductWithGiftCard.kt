/*
 * Builds a product line that may carry a gift card's recipient details and parcels it. Each
 * nullable field is written as a 0/1 flag followed by its value, the nested gift card through its
 * own writeToParcel and createFromParcel, and is_gwp as a plain int. The Parcel constructor reads
 * in that order, and then init runs, as it does for every construction.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j5.d

data class ProductWithGiftCard(
	var product_id: Long? = null,
	var variant_id: Long? =  null,
	var quantity: Int?,
	var sugar_product_type: Int? = null,
	var product_options_giftcard: ProductOptionsGiftCard?,
	var collection_id:Long? = null,
	private var is_gwp : Int = 0
)
	: SugarRequest(), Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else ProductOptionsGiftCard.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readLong(),
		parcel.readInt()
	) {
	}

	/**
	 * is_gwp is private, so these accessors are the only way to read or change it; it defaults to
	 * 0.
	 */
	fun is_gwp(): Int {
		return is_gwp
	}

	fun set_gwp(is_gwp: Int) {
		this.is_gwp = is_gwp
	}

	/**
	 * A missing quantity becomes 1, so a parcel whose quantity flag is 0 still yields 1.
	 * sugar_product_type is always replaced with d.a.a(), so any passed or parcelled value is
	 * discarded.
	 */
	init {
		if(quantity == null){
			quantity = 1
		}
		sugar_product_type = d.a.a()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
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
		if (quantity == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(quantity!!)
		}
		if (sugar_product_type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sugar_product_type!!)
		}
		if (product_options_giftcard == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			product_options_giftcard!!.writeToParcel(parcel, flags)
		}
		if (collection_id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(collection_id!!)
		}
		parcel.writeInt(is_gwp)
	}

	companion object CREATOR : Parcelable.Creator<ProductWithGiftCard> {
		override fun createFromParcel(parcel: Parcel): ProductWithGiftCard {
			return ProductWithGiftCard(parcel)
		}

		override fun newArray(size: Int): Array<ProductWithGiftCard?> {
			return arrayOfNulls(size)
		}
	}

}
