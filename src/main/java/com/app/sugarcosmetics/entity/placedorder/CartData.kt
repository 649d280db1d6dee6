/*
 * Holds a placed order's cart as nullable fields: line items, addresses, transactions, discounts,
 * shipping lines and totals. It moves the cart through an Android Parcel, and the private
 * constructor must read fields in exactly the order writeToParcel writes them. Each nullable
 * object, list, Boolean or Double is preceded by an int flag, 1 for present and 0 for null, and a
 * list then adds its size before its elements. Strings are written directly, since writeString
 * already encodes null.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import com.app.sugarcosmetics.entity.invoice.Divided_Discount as DividedDiscount
import android.os.Parcelable

data class CartData(
        val line_items: List<LineItem>? = null,
        val billing_address: BillingAddress? = null,
        val shipping_address: ShippingAddress? = null,
        val transactions: List<Transaction>? = null,
        val financial_status: String? = null,
        val tags: String? = null,
        val send_receipt: String? = null,
        val confirmed: Boolean? = null,
        val taxes_included: Boolean? = null,
        val divided_discount: List<DividedDiscount>? = null,
        val shipping_lines: List<ShippingLine>?=null,
        val subtotal_price: Double?=null,
        val total_discounts: Double?=null,
        val total_tax: String?=null,
        val total_price: String?=null) : Parcelable {
    /**
     * Field order here mirrors writeToParcel; if one side gains, loses or reorders a field, every
     * later value is read from the wrong position.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let {
                // The size follows the presence flag, so a flag of 1 and a size of 2 yields two
                // LineItems read back to back from the stream.
                val size = parcel.readInt()
                ArrayList<LineItem>(size).apply {
                    for (i in 0 until size) {
                        this.add(LineItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            BillingAddress.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
            ShippingAddress.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
            parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                ArrayList<Transaction>(size).apply {
                    for (i in 0 until size) {
                        this.add(Transaction.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                ArrayList<DividedDiscount>(size).apply {
                    for (i in 0 until size) {
                        this.add(DividedDiscount.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                ArrayList<ShippingLine>(size).apply {
                    for (i in 0 until size) {
                        this.add(ShippingLine.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),parcel.readString()) {
    }

    /**
     * Each let block ends in a call that returns Unit, so the elvis branch writes the lone 0 only
     * when the field itself is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        line_items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Elements carry no flag of their own, which is why the constructor calls the element
            // CREATOR directly for each one.
            it.forEach { value -> value.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        billing_address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        shipping_address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        transactions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {value -> value.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(financial_status)
        parcel.writeString(tags)
        parcel.writeString(send_receipt)
        // For example, false is written as 1 then 0, and null as a single 0.
        confirmed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        taxes_included?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?:parcel.writeInt(0)
        divided_discount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {value -> value.writeToParcel(parcel, flags) }
        }?:parcel.writeInt(0)
        shipping_lines?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {value -> value.writeToParcel(parcel, flags) }
        }?:parcel.writeInt(0)
        subtotal_price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:parcel.writeInt(0)
        total_discounts?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:parcel.writeInt(0)
        parcel.writeString(total_tax)
        parcel.writeString(total_price)
    }

    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it recreates a CartData.
     */
    companion object CREATOR : Parcelable.Creator<CartData> {
        override fun createFromParcel(parcel: Parcel): CartData {
            return CartData(parcel)
        }

        override fun newArray(size: Int): Array<CartData?> {
            return arrayOfNulls(size)
        }
    }
}
