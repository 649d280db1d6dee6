/*
 * Carries a placed order's details (prices, line items, addresses, status, fulfillments,
 * discounts, notes and ids) between Android components by writing them to and reading them from a
 * Parcel. writeToParcel writes the fields in a fixed sequence, and createFromParcel reads them
 * back in the same sequence, passing each value to the constructor by position. Each nullable
 * number or nested object is preceded by an int flag: 0 means null, 1 means a value follows. Lists
 * write the flag, then their size, then each element. Adding, removing or reordering a field means
 * changing both methods in the same way, or every later value is misread.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import com.app.sugarcosmetics.entity.orders.Discount_Codes as DiscountCodes
import android.os.Parcelable
import com.app.sugarcosmetics.entity.address.Address
import com.app.sugarcosmetics.entity.invoice.Divided_Discount
import com.app.sugarcosmetics.entity.orders.Fullfillments
import com.app.sugarcosmetics.entity.s_status.S_status

/**
 * Parameter order matters: createFromParcel builds this by position, so its reads must follow this
 * exact order; fulfillments, id, gateway, name and note_attributes have no default and must always
 * be passed.
 */
data class CustomerOrderDetail(
    val financial_status: String? = null,
    val subtotal_price: Double? = null,
    val total_tax: Double? = null,
    val total_discounts: Double? = null,
    val total_shipping_price_set: TotalShippingPriceSet? = null,
    val total_price: Double? = null,
    val line_items: ArrayList<LineItems>? = null,
    val billing_address: Address? = null,
    val shipping_address: Address? = null,
    val s_status: S_status? = null,
    val order_number: String? = null,
    val fulfillments: ArrayList<Fullfillments>?,
    val id: Long?,
    var gateway: String?,
    val name: String?,
    val discount_applications: ArrayList<DiscountApplications>? = null,
    val divided_discount: ArrayList<Divided_Discount>? = null,
    val discount_codes: ArrayList<DiscountCodes>? = null,
    val note_attributes: ArrayList<NoteAttributes>?,
    val customer_id: Long? = null


): Parcelable {

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a subtotal of 499.0 is written as int 1 then double 499.0, while a null subtotal is
     * written as a single int 0 with no double after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores null itself, so string fields need no 0/1 flag.
        parcel.writeString(financial_status)
        if (subtotal_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(subtotal_price)
        }
        if (total_tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total_tax)
        }
        if (total_discounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total_discounts)
        }
        if (total_shipping_price_set == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields straight into this parcel after the flag, so
            // the reader must call the matching creator at the same point.
            total_shipping_price_set.writeToParcel(parcel, flags)
        }
        if (total_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total_price)
        }
        if (line_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two line items are written as 1, 2, item, item. An empty list is written as
            // 1, 0 and is read back as an empty list, not null.
            parcel.writeInt(line_items.size)
            line_items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (billing_address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billing_address.writeToParcel(parcel, flags)
        }
        if (shipping_address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipping_address.writeToParcel(parcel, flags)
        }
        if (s_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            s_status.writeToParcel(parcel, flags)
        }

        // order_number sits between s_status and the fulfillments flag, and the reader expects it
        // there.
        parcel.writeString(order_number)
        if (fulfillments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fulfillments.size)
            fulfillments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The id is written as a long, not a double, and must be read with readLong.
            parcel.writeLong(id)
        }
        // gateway is a var, but its current value is written just like the other fields.
        parcel.writeString(gateway)
        parcel.writeString(name)

        if (discount_applications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount_applications.size)
            discount_applications.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (divided_discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(divided_discount.size)
            divided_discount.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (discount_codes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount_codes.size)
            discount_codes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (note_attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(note_attributes.size)
            note_attributes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // customer_id is written last; createFromParcel reads it as its final value.
        if (customer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }

    }


    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable classes
     * need.
     */
    companion object CREATOR : Parcelable.Creator<CustomerOrderDetail> {
        /**
         * The constructor arguments are evaluated left to right, and each one consumes the next
         * values from the parcel, so this order is what keeps the reads in step with
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CustomerOrderDetail {
            return CustomerOrderDetail(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 flag gives null and reads nothing more, which matches the writer
                    // skipping the double.
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested shipping price set is read inline from the same parcel.
                    TotalShippingPriceSet.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    val lineList = arrayListOf<LineItems>()
                    // repeat reads the element count first; a count of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        lineList.add(LineItems.createFromParcel(parcel))

                    }
                    lineList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Billing and shipping addresses share one type, so only their position tells
                    // them apart.
                    Address.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Address.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    S_status.createFromParcel(parcel)
                },

                parcel.readString(),

                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is the fulfillments list; the order_number string was read just before
                    // its flag.
                    val lineList = arrayListOf<Fullfillments>()
                    repeat(parcel.readInt()) {
                        lineList.add(Fullfillments.createFromParcel(parcel))

                    }
                    lineList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is the order id.
                    parcel.readLong()
                },

                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The discount_applications list follows the gateway and name strings.
                    val lineList = arrayListOf<DiscountApplications>()
                    repeat(parcel.readInt()) {
                        lineList.add(DiscountApplications.createFromParcel(parcel))

                    }
                    lineList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val lineList = arrayListOf<Divided_Discount>()
                    repeat(parcel.readInt()) {
                        lineList.add(Divided_Discount.createFromParcel(parcel))

                    }
                    lineList
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    val lineList = arrayListOf<DiscountCodes>()
                    repeat(parcel.readInt()) {
                        lineList.add(DiscountCodes.createFromParcel(parcel))
                    }
                    lineList
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    val lineList = arrayListOf<NoteAttributes>()
                    repeat(parcel.readInt()) {
                        lineList.add(NoteAttributes.createFromParcel(parcel))
                    }
                    lineList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is customer_id, the last value in the sequence.
                    parcel.readLong()
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<CustomerOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
