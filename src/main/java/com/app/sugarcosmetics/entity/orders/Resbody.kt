/*
 * Carries one order as returned by the order endpoints, and lets it travel between Android
 * components by hand-written Parcelable code. writeToParcel emits the fields in declaration order,
 * and the secondary constructor reads them back in the same order, so the two must stay in
 * lockstep. Nullable numbers, booleans, nested objects and lists are each preceded by an int
 * presence flag, and lists also carry an element count. Nested types serialize themselves through
 * their own writeToParcel and createFromParcel, so their byte layout becomes part of this one.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import com.app.sugarcosmetics.entity.placedorder.BillingAddress as Billing_address
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.app.sugarcosmetics.entity.invoice.Divided_Discount
import com.app.sugarcosmetics.entity.s_status.S_status
import java.util.ArrayList

/**
 * Every property defaults to null, so an instance can be built from any subset of fields and a
 * missing value never needs a placeholder.
 */
data class Resbody(
	var id : String? = null,
	val created_at : String? = null,
	var updated_at : String? = null,
	var line_items : ArrayList<Line_items>? = null,
	var financial_status : String? = null,
	var s_status : S_status? = null,
	var order_number : String? = null,
	var reference_order_number : String? = null,
	var subtotal_price : Double? = null,
	var total_tax : Double? = null,
	val total_discounts : Double? = null,
	var total_shipping_price_set : Total_shipping_price_set? = null,
	var billing_address : Billing_address? = null,
	var shipping_address : Shipping_address? = null,
	var total_price : Double? = null,
	var fulfillments : ArrayList<Fullfillments>? = null,
	var name : String? = null,
	var email : String? = null,
	var gateway : String? = null,
	var isOrderCancellable : Boolean? = null,
	var orderCancelMessage : String? = null,
	var order_status : String? = null,
	var order_type: String? = null,
	var divided_discount : ArrayList<Divided_Discount>? = null,
	var order_message : String? = null,
	var fulfillment_status : String? = null,
	val orders: List<OrderX>? = null,
	var total_line_items_price : String? = null,
	val note_attributes : ArrayList<noteAttributesItem>? = null,
	val payment_gateway_names : ArrayList<String>? = null,
	val tags: String? = null,
	var store_details: Store_Details? = null
):Parcelable {
	// Nullable values are preceded by an int flag: 0 = null, 1 = present
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else arrayListOf<Line_items>().also { array ->
			repeat(parcel.readInt()) {
				// Each element is rebuilt by its own creator, which consumes exactly the bytes
				// that Line_items.writeToParcel produced. For example, a stored count of 2 makes
				// this line run twice before reading moves on to financial_status.
				array.add(Line_items.createFromParcel(parcel))
			}
		},
		parcel.readString(),
		if (parcel.readInt() == 0) null else S_status.createFromParcel(parcel),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else Total_shipping_price_set.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Billing_address.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Shipping_address.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else arrayListOf<Fullfillments>().also { array ->
			repeat(parcel.readInt()) {
				array.add(Fullfillments.createFromParcel(parcel))
			}
		},
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else arrayListOf<Divided_Discount>().also { array ->
			repeat(parcel.readInt()) {
				array.add(Divided_Discount.createFromParcel(parcel))
			}
		},
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else arrayListOf<OrderX>().also { array ->
			repeat(parcel.readInt()) {
				// OrderX is read through kotlinx.parcelize's parcelableCreator, which supplies
				// that type's generated Creator. The ArrayList built here satisfies the List type
				// of the orders property.
				array.add(parcelableCreator<OrderX>().createFromParcel(parcel))
			}
		},
		parcel.readString(),
		if (parcel.readInt() == 0) null else arrayListOf<noteAttributesItem>().also { array ->
			repeat(parcel.readInt()) {
				array.add(noteAttributesItem.createFromParcel(parcel))
			}
		},
		parcel.createStringArrayList(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else Store_Details.createFromParcel(parcel)
	) {
	}

	/**
	 * Every write below must sit at the same position as its read in the Parcel constructor. A new
	 * field needs a matching read and write in the same slot, or every later field is read from
	 * the wrong bytes.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeString records null itself and readString returns it, so plain String fields need
		// no presence flag.
		parcel.writeString(id)
		parcel.writeString(created_at)
		parcel.writeString(updated_at)
		// A null list writes only 0. A list of two items writes 1, then 2, then the two item
		// payloads, which matches the flag, count and repeat loop in the constructor.
		if (line_items == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(line_items!!.size)
			line_items!!.forEach { it.writeToParcel(parcel, flags) }
		}
		parcel.writeString(financial_status)
		if (s_status == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			s_status!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(order_number)
		parcel.writeString(reference_order_number)
		// Doubles have no null encoding in Parcel, so the flag decides whether the constructor
		// reads a double or yields null.
		if (subtotal_price == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(subtotal_price!!)
		}
		if (total_tax == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(total_tax!!)
		}
		if (total_discounts == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(total_discounts!!)
		}
		if (total_shipping_price_set == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			total_shipping_price_set!!.writeToParcel(parcel, flags)
		}
		if (billing_address == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			billing_address!!.writeToParcel(parcel, flags)
		}
		if (shipping_address == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			shipping_address!!.writeToParcel(parcel, flags)
		}
		if (total_price == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(total_price!!)
		}
		if (fulfillments == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(fulfillments!!.size)
			fulfillments!!.forEach { it.writeToParcel(parcel, flags) }
		}
		parcel.writeString(name)
		parcel.writeString(email)
		parcel.writeString(gateway)
		// A nullable Boolean takes two ints: null is written as 0, true as 1 then 1, and false as
		// 1 then 0. The constructor turns the second int back into a Boolean with != 0.
		if (isOrderCancellable == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (isOrderCancellable!!) 1 else 0)
		}
		parcel.writeString(orderCancelMessage)
		parcel.writeString(order_status)
		parcel.writeString(order_type)
		if (divided_discount == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(divided_discount!!.size)
			divided_discount!!.forEach { it.writeToParcel(parcel, flags) }
		}
		parcel.writeString(order_message)
		parcel.writeString(fulfillment_status)
		if (orders == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(orders!!.size)
			// Each OrderX writes its own payload after the count, which the parcelableCreator loop
			// in the constructor reads back.
			orders!!.forEach { it.writeToParcel(parcel, flags) }
		}
		parcel.writeString(total_line_items_price)
		if (note_attributes == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(note_attributes!!.size)
			note_attributes!!.forEach { it.writeToParcel(parcel, flags) }
		}
		// writeStringList encodes a null list itself, and createStringArrayList returns null for
		// it, so this field carries no separate flag.
		parcel.writeStringList(payment_gateway_names)
		parcel.writeString(tags)
		if (store_details == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			store_details!!.writeToParcel(parcel, flags)
		}
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android finds the creator through the static CREATOR field, so this companion object must
	 * keep that name.
	 */
	companion object CREATOR : Parcelable.Creator<Resbody> {
		override fun createFromParcel(parcel: Parcel): Resbody {
			return Resbody(parcel)
		}

		/**
		 * Supplies an empty array of the requested size, with every slot null, for when Resbody
		 * values are unparcelled as an array.
		 */
		override fun newArray(size: Int): Array<Resbody?> {
			return arrayOfNulls(size)
		}
	}
}
